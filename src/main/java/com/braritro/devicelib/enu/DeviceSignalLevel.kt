/*
 * Signal strength levels are the strings "0" through "4", one for each bar count, and StringDef
 * makes lint require that any annotated String value is one of these five.
 */
package com.braritro.devicelib.enu

import androidx.annotation.StringDef

/**
 * 设备信号强度
 */
@StringDef(
    DeviceSignalLevel.DEVICE_SIGNAL_LEVEL_0,
    DeviceSignalLevel.DEVICE_SIGNAL_LEVEL_1,
    DeviceSignalLevel.DEVICE_SIGNAL_LEVEL_2,
    DeviceSignalLevel.DEVICE_SIGNAL_LEVEL_3,
    DeviceSignalLevel.DEVICE_SIGNAL_LEVEL_4
)
/**
 * Source retention makes this a compile-time check only, so a string such as "5" that arrives at
 * runtime is not rejected.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class DeviceSignalLevel {

    companion object {

        /**
         * 0格
         */
        const val DEVICE_SIGNAL_LEVEL_0 = "0"

        /**
         * 1格
         */
        const val DEVICE_SIGNAL_LEVEL_1 = "1"

        /**
         * 2格
         */
        const val DEVICE_SIGNAL_LEVEL_2 = "2"

        /**
         * 3格
         */
        const val DEVICE_SIGNAL_LEVEL_3 = "3"

        /**
         * 4格
         */
        const val DEVICE_SIGNAL_LEVEL_4 = "4"

    }

}
