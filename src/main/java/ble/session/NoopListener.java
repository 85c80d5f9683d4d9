/*
 * A value listener that ignores every call. BleConnection registers one per address.
 */
package ble.session;

import app.ble2.ValueListener;

public final class NoopListener implements ValueListener {
    @Override
    public void onValue(String mac, int value) {
        // nothing
    }
}
