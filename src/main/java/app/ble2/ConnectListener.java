package app.ble2;

public interface ConnectListener {
    /**
     * Whether the GATT link to the device at mac came up.
     */
    void onFlag(String mac, boolean isSuccess);
}
