package com.teltator.ble.callback;

/**
 * 响应监听器
 */
public interface IPowerResultCallback {

    /**
     * 请求成功
     */
    void onResult();

    /**
     * 请求失败
     */
    void onError(String code, String message);
}
