/*
 * Receives the result of writing the HMAC-of-B frame. For an unencrypted connection, a successful
 * write completes the handshake: status becomes CONNECTED, the shared retry count resets to 3 and
 * the delegate is told of success. Encrypted connections instead wait for the 0x04 reply in
 * dataListener, and write errors are ignored.
 */
package ble.session;

import com.teltator.ble.callback.IPowerResultCallback;
import com.teltator.ble.core.consts.ConnectStatus;

import org.apache.commons.compress.archivers.sevenz.SdkUtils;

import app.ble2.BleGattCallback;
import app.ble2.GattCallbackProxy;

/**
 * 发送Hmac的Callback
 */
public final class HmacCallback implements IPowerResultCallback {

    public final BleConnection connection;

    public HmacCallback(BleConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onResult() {
        SdkUtils.log("", "send Hmac success");
        if (!connection.encrypted) {
            connection.status = ConnectStatus.CONNECTED;
            BleConnection.retryCount = 3;
            GattCallbackProxy callback = connection.connectionCallback;
            if (callback != null) {
                BleGattCallback resultCallback = callback.delegate;
                if (resultCallback != null) {
                    resultCallback.onFlag(connection.address, true);
                }
            }
        }
    }

    @Override
    public void onError(String code, String msg) {
    }
}
