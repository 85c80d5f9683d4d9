/*
 * Callback reporting a boolean flag for the device identified by mac.
 */
package app.ble2;

public interface FlagListener {
    void onFlag(String mac, boolean flag);
}
