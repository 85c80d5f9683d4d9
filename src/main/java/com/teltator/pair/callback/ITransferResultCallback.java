package com.teltator.pair.callback;

/**
 * The reply of one request sent to the device's access point.
 */
public interface ITransferResultCallback {
    void onSuccess(String data);

    void onError(String errorCode, String errorMessage);
}
