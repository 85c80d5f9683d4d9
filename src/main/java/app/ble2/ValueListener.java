/*
 * Callback delivering an integer value for the device identified by mac.
 */
package app.ble2;

public interface ValueListener {
    void onValue(String mac, int value);
}
