package com.teltator.ui.protocol.enums

/**
 * With SOURCE retention the annotation is gone after compiling, so only the Int constants carry
 * meaning.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class DeviceCategoryType {
    /**
     * Codes start at 1 and skip 7, so they do not form a dense range.
     */
    companion object {
        /**
         *设备分类 pocket
         */
        const val DEVICE_POCKET = 1

        /**
         *设备分类 DEVICE_MICRO_INVERTER
         */
        const val DEVICE_MICRO_INVERTER = 2

        /**
         *设备分类 EVC charger
         */
        const val DEVICE_EVC_CHARGER = 3

        /**
         *设备分类 DEVICE_DATA_HUB （P,E,S,4,4P 综合版 PES 系列的产品）
         */
        const val DEVICE_DATA_HUB = 4

        /**
         *设备分类 DEVICE_HEAT_DUMP
         */
        const val DEVICE_HEAT_DUMP = 5

        /**
         *设备分类 DEVICE_CORE_KIT （5u 类型独立展示）
         */
        const val DEVICE_CORE_KIT = 6

        /**
         *设备分类 DEVICE_LD_BATTERY 长电电池类产品
         */
        const val DEVICE_LD_BATTERY = 8

        /**
         *设备分类 DEVICE_HEAT_PUMP 热泵类产品
         */
        const val DEVICE_HEAT_PUMP = 9
    }
}
