/*
 * Entry point that passes an activator builder to ActivatorFactory through either the standard or
 * the new-protocol creation path. It exposes one shared instance.
 */
package com.teltator.pair;

import com.teltator.pair.api.IPowerActivator;
import com.teltator.pair.api.IPowerBusiness;
import com.teltator.pair.builder.ActivatorBuilder;

/**
 * 描述:配网实现管理
 */
public class PowerBusinessImpl implements IPowerBusiness {


    /**
     * The instance is created when this holder class is first loaded, which the JVM does once and
     * thread-safely.
     */
    public static class SingletonHolder {
        public static final PowerBusinessImpl INSTANCE = new PowerBusinessImpl();

        public static PowerBusinessImpl getInstance() {
            return INSTANCE;
        }

    }

    /**
     * 获取单例实例
     *
     * @return PowerBusinessImpl
     */
    public static PowerBusinessImpl getInstance() {
        return PowerBusinessImpl.SingletonHolder.getInstance();
    }

    @Override
    public IPowerActivator newPowerActivator(ActivatorBuilder builder) {
        return ActivatorFactory.createActivator(builder);
    }

    @Override
    public IPowerActivator newPowerProtocolActivator(ActivatorBuilder builder) {
        // Same builder, routed to the factory's new-protocol path.
        return ActivatorFactory.createNewProtocolActivator(builder);
    }

}
