/*
 * Abstract base for a command object: it holds a payload, a timeout and a transfer callback, and
 * subclasses supply the packet and the command bytes.
 */
package com.teltator.ble.core.func.base;

import com.teltator.ble.callback.IBleTransferCallback;
import packet.RequestPacket;

public abstract class CmdFunction {

    public byte[] data;
    public long timeOut;
    public IBleTransferCallback callback;

    public CmdFunction(byte[] data, IBleTransferCallback callback) {
        this.data = data;
        this.callback = callback;
    }

    public abstract RequestPacket getCommand();

    public abstract byte[] getCmd();

    /**
     * Both forwarders do nothing when no callback was given.
     */
    public void onResult(byte[] data) {
        if (callback != null)
            callback.onResult(data);
    }

    public void onError(String code, String message) {
        if (callback != null)
            callback.onError(code, message);
    }
}
