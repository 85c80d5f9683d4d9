package uuid;

import java.util.UUID;

/**
 * The pairing service of the device: one characteristic for writes and notifications.
 */
public final class BleUuids {
    public static final UUID SERVICE_UUID = UUID.fromString("0000ff00-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_UUID = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    /** Client characteristic configuration. */
    public static final UUID DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final UUID DESCRIPTOR_UUID_ALT = UUID.fromString("00002901-0000-1000-8000-00805f9b34fb");

    private BleUuids() {
    }
}
