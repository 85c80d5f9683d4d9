/*
 * Callback carrying a device address and two integers, discovery and status.
 */
package app.ble2;

public interface StatusListener {
    void onStatus(String mac, int discovery, int status);
}
