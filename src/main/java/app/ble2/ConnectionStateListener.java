/*
 * Reports whether the device at mac is now connected or disconnected.
 */
package app.ble2;

public interface ConnectionStateListener {
    void onConnectionState(String mac, boolean isConnected);
}
