/*
 * Callback for CmdFunction transfers that return the device's response bytes.
 */
package com.teltator.ble.callback;

public interface IBleTransferCallback {
    void onResult(byte[] response);
    void onError(String code, String message);

}
