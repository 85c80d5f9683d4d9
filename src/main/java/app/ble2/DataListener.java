/*
 * Callback handing over a status string together with a raw byte payload.
 */
package app.ble2;

public interface DataListener {
    void onData(String status, byte[] data);
}
