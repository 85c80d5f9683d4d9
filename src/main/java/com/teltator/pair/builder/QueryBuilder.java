/*
 * Holds the context, Wi-Fi SSID, password and reply callback for a state query. Each setter
 * returns the builder so calls can be chained, and the getters hand the values back to whatever
 * sends the query. Nothing is checked here, so a field that is never set reads as null.
 */
package com.teltator.pair.builder;

import android.content.Context;

import com.teltator.pair.callback.ITransferResultCallback;

/**
 * 查询设备配网状态的请求构建器。
 */
public class QueryBuilder {
    private Context context;
    private String ssid;
    private String pwd;
    private ITransferResultCallback resultCallback;

    public Context getContext() { return context; }
    public String getSsid() { return ssid; }
    public String getPwd() { return pwd; }
    public ITransferResultCallback getResultCallback() { return resultCallback; }

    public QueryBuilder setContext(Context context) {
        this.context = context; return this;
    }

    public QueryBuilder setSsid(String ssid) {
        this.ssid = ssid; return this;
    }

    public QueryBuilder setPwd(String pwd) {
        this.pwd = pwd; return this;
    }

    public QueryBuilder setResultCallback(ITransferResultCallback resultCallback) {
        this.resultCallback = resultCallback; return this;
    }
}
