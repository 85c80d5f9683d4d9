package com.teltator.pair.api;

import com.teltator.pair.builder.QueryBuilder;
import com.teltator.pair.builder.TransferBuilder;
import com.teltator.pair.builder.TransferConfigTypeBuilder;

/**
 * 负责向设备发送配网指令（WiFi 信息、网络配置等）的接口。
 */
public interface IPowerTransfer {
    /**
     * 发送标准数据
     */
    void sendData(TransferBuilder builder);

    /**
     * 查询设备状态 (旧协议)
     */
    void queryDeviceStatus(QueryBuilder builder);

    /**
     * 发送数据到新设备
     */
    void sendDataWithNewDevice(TransferBuilder builder);

    /**
     * 发送带特定配置类型的数据
     */
    void sendDataWithConfigType(TransferConfigTypeBuilder builder);

    /**
     * 查询设备状态 (新协议)
     */
    void queryNewProtocolDeviceStatus(QueryBuilder builder);
}
