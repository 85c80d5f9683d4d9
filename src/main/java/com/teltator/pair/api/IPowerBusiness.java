package com.teltator.pair.api;

import com.teltator.pair.builder.ActivatorBuilder;

/**
 * 业务入口。负责创建适用于不同设备类型（旧协议/新协议）的激活控制器。
 */
public interface IPowerBusiness {
    /**
     * 创建旧协议激活器
     */
    IPowerActivator newPowerActivator(ActivatorBuilder builder);

    /**
     * 创建新协议激活器
     */
    IPowerActivator newPowerProtocolActivator(ActivatorBuilder builder);
}
