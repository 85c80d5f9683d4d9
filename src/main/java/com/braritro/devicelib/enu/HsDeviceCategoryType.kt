/*
 * Int category codes 1 through 10 name device kinds, from pocket units and micro inverters through
 * chargers, gateways, adapters, meters, DC batteries and heat pumps. The IntDef lists all ten, so
 * lint flags any annotated value outside that set.
 */
package com.braritro.devicelib.enu

import androidx.annotation.IntDef

/**
 * HS设备类型
 */
@IntDef(
    HsDeviceCategoryType.DEVICE_POCKET,
    HsDeviceCategoryType.DEVICE_MICRO_INVERTER,
    HsDeviceCategoryType.DEVICE_EVC_CHARGER,
    HsDeviceCategoryType.DEVICE_GATEWAY,
    HsDeviceCategoryType.DEVICE_ADAPT_BOX,
    HsDeviceCategoryType.DEVICE_CORE_KIT,
    HsDeviceCategoryType.DEVICE_AMMETER,
    HsDeviceCategoryType.DEVICE_DIRECT_BATTERY,
    HsDeviceCategoryType.DEVICE_NEW_HEAT_PUMP,
    HsDeviceCategoryType.DEVICE_BI
)
/**
 * Source retention keeps this a compile-time check, so values received at runtime are plain ints
 * and nothing validates them.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class HsDeviceCategoryType {
    /**
     * Any new category constant must also be added to the IntDef list above, or lint will reject
     * annotated uses of it.
     */
    companion object {
        /**
         * 1 sp
         */
        const val DEVICE_POCKET = 1

        /**
         * 2 微型逆变器
         */
        const val DEVICE_MICRO_INVERTER = 2

        /**
         * 3 充电桩
         */
        const val DEVICE_EVC_CHARGER = 3

        /**
         * 4 网关
         */
        const val DEVICE_GATEWAY = 4

        /**
         * 5 适配器
         */
        const val DEVICE_ADAPT_BOX = 5

        /**
         * 6 core kit
         */
        const val DEVICE_CORE_KIT = 6

        /**
         * 7 电表
         */
        const val DEVICE_AMMETER = 7

        /**
         * 8 直流电池
         */
        const val DEVICE_DIRECT_BATTERY = 8

        /**
         * 9 新热泵
         */
        const val DEVICE_NEW_HEAT_PUMP = 9

        /**
         * 10 BI
         */
        const val DEVICE_BI = 10
    }
}
