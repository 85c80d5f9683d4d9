package com.teltator.pair.callback;

/**
 * A pairing over BLE also reports the moment the session with the device is open.
 */
public interface IBleActivatorListener extends IActivatorListener {
    void onConnectSuccess();
}
