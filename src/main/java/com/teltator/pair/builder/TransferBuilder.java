/*
 * Collects the context, the JSON text to send and the callback for its reply. The setters return
 * this for chaining, and the getters read the values back. No field is required or validated, so
 * any field left unset stays null.
 */
package com.teltator.pair.builder;

import android.content.Context;

import com.teltator.pair.callback.ITransferResultCallback;

/**
 * 发送给设备的数据（JSON 文本）的传输构建器。
 */
public class TransferBuilder {
    private Context context;
    private String data;
    private ITransferResultCallback resultCallback;

    public Context getContext() { return context; }
    public String getData() { return data; }
    public ITransferResultCallback getResultCallback() { return resultCallback; }

    public TransferBuilder setContext(Context context) {
        this.context = context; return this;
    }

    public TransferBuilder setData(String data) {
        this.data = data; return this;
    }

    public TransferBuilder setResultCallback(ITransferResultCallback resultCallback) {
        this.resultCallback = resultCallback; return this;
    }
}
