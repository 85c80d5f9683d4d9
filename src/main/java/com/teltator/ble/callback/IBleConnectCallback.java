package com.teltator.ble.callback;

/**
 * 设备连接回调
 */
public interface IBleConnectCallback {

    /**
     * 设备连接和断线的结果回调
     * @param isConnect  是否连接
     */
    void onConnectionStateChange(boolean isConnect);

    /**
     * 连接时异常
     * @param errorCode  错误码
     */
    void onConnectError(int errorCode);
}
