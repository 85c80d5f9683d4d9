/*
 * Turns the raw bytes of a BLE advertising record into service UUIDs. parseServiceUuids walks one
 * UUID list field, cuts each uuidLength-byte slice with extractBytes and hands it to
 * parseUuidFrom, which widens the 2- and 4-byte short forms onto BASE_UUID.
 */
package advertising;

import android.os.ParcelUuid;

import java.util.List;
import java.util.UUID;

/**
 * Pieces of a BLE advertising record.
 */
public final class AdvertisementParser {

    public static final ParcelUuid BASE_UUID = ParcelUuid.fromString("00000000-0000-1000-8000-00805F9B34FB");

    private AdvertisementParser() {
    }

    public static byte[] extractBytes(byte[] data, int start, int length) {
        byte[] out = new byte[length];
        System.arraycopy(data, start, out, 0, length);
        return out;
    }

    /** A 2-, 4- or 16-byte little-endian UUID as a full UUID. */
    public static ParcelUuid parseUuidFrom(byte[] bytes) {
        int length = bytes.length;
        if (length == 16) {
            long lsb = 0, msb = 0;
            for (int i = 0; i < 8; i++) {
                lsb |= (bytes[i] & 0xffL) << (8 * i);
                msb |= (bytes[8 + i] & 0xffL) << (8 * i);
            }
            return new ParcelUuid(new UUID(msb, lsb));
        }
        long value = (bytes[0] & 0xff) | ((bytes[1] & 0xff) << 8);
        if (length == 4) {
            value |= ((bytes[2] & 0xffL) << 16) | ((bytes[3] & 0xffL) << 24);
        }
        UUID base = BASE_UUID.getUuid();
        return new ParcelUuid(new UUID(base.getMostSignificantBits() + (value << 32), base.getLeastSignificantBits()));
    }

    /** Adds the UUIDs of one service UUID list, each uuidLength bytes long. */
    public static int parseServiceUuids(byte[] data, int offset, int length, int uuidLength, List<ParcelUuid> out) {
        while (length > 0) {
            out.add(parseUuidFrom(extractBytes(data, offset, uuidLength)));
            length -= uuidLength;
            offset += uuidLength;
        }
        // Returns the offset just after the last UUID read.
        return offset;
    }
}
