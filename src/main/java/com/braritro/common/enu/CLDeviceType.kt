/*
 * Thirteen device type codes for the CL platform, checked by lint only at compile time. The codes
 * are not contiguous and range from 1 to 1004, so callers should compare against the constants
 * rather than use ranges or array indexes.
 */
package com.braritro.common.enu

import androidx.annotation.IntDef

/**
 * CL device type
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.TYPE
)
@IntDef(
    CLDeviceType.DEVICE_INVERTER,
    CLDeviceType.DEVICE_BATTERY,
    CLDeviceType.DEVICE_AMMETER,
    CLDeviceType.DEVICE_CHARGING_POINT,
    CLDeviceType.DEVICE_IO,
    CLDeviceType.DEVICE_RANK,
    CLDeviceType.DEVICE_EMS,
    CLDeviceType.DEVICE_PCAB,
    CLDeviceType.DEVICE_DONGLE,
    CLDeviceType.DEVICE_AIR,
    CLDeviceType.DEVICE_FIRE,
    CLDeviceType.DEVICE_COLD_UNIT,
    CLDeviceType.DEVICE_HUM
)
annotation class CLDeviceType{
    companion object {
        const val DEVICE_INVERTER = 1 // inverter
        const val DEVICE_BATTERY = 2 // battery
        const val DEVICE_AMMETER = 3 // ammeter
        const val DEVICE_CHARGING_POINT = 4// charging point
        const val DEVICE_IO = 5 // IO
        const val DEVICE_RANK = 6 // rank
        /**
         * EMS is 100 yet is declared between the codes 6 and 8, so declaration order does not
         * follow numeric order.
         */
        const val DEVICE_EMS = 100 // EMS
        const val DEVICE_PCAB = 8 // PCAB
        const val DEVICE_DONGLE = 1004//Dongle
        const val DEVICE_AIR = 501 // Air
        const val DEVICE_FIRE = 502 // Fire
        const val DEVICE_COLD_UNIT = 503 // Cold unit
        const val DEVICE_HUM = 504 // HUM
    }

}
