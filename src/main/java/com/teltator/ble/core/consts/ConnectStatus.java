package com.teltator.ble.core.consts;

/**
 * Declaration order fixes each constant's ordinal. The two failure states differ by whether the
 * link had been up.
 */
public enum ConnectStatus {
    //初始化
    INIT_CONNECT,
    //连接中
    CONNECTING,
    //重连中
    RECONNECT_CONNECTING,
    //连接后失败
    CONNECT_FAIL_AFTER_CONNECTED,
    //连接失败
    CONNECTED_FAILED,
    // 连接成功
    CONNECTED
}
