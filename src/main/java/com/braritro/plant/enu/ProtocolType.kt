/*
 * Source-only @IntDef of two protocol codes, TCP 1 and MODBUS 2; 0 is not a member.
 */
package com.braritro.plant.enu

import androidx.annotation.IntDef

/**
 * 通讯协议类型
 */
@IntDef(ProtocolType.TCP, ProtocolType.MODBUS)
@Retention(AnnotationRetention.SOURCE)
annotation class ProtocolType {
    companion object {
        const val TCP = 1
        const val MODBUS = 2
    }
}
