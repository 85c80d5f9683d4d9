/*
 * Firmware update switch stored as an Int, where 1 means on and 0 means off.
 */
package com.braritro.common.enu

import androidx.annotation.IntDef

@IntDef(
    FirmwareUpdateFlag.FIRMWARE_UPDATE_ON,
    FirmwareUpdateFlag.FIRMWARE_UPDATE_OFF
)
annotation class FirmwareUpdateFlag{
    companion object {
        const val FIRMWARE_UPDATE_ON = 1
        const val FIRMWARE_UPDATE_OFF = 0
    }
}
