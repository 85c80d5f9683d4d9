/*
 * Carries the device details response as a data class. Every field defaults to null except
 * systemSwitch, which defaults to 0, signalStrength, which defaults to -1, and deviceModel, which
 * has no default and so must always be passed. status is the only field declared var, so it can be
 * changed after construction. The computed isConnectDongle property reads gwDeviceType to report
 * whether the gateway is a dongle.
 */
package com.braritro.plant.net.res

import com.braritro.common.enu.CLDeviceType

/*
* Define GetDeviceDetailsRes, getDeviceDetails接口的结构
* */
data class GetDeviceDetailsRes(val alarm:Int? = null,
                               val deviceModelName: String? = null,
                               val deviceName: String? = null,
                               val registerNo: String? = null,
                               val sn: String? = null,
                               var status: Int? = null,
                               val onGridStatus: Int? = null,
                               val runStatus: Int? = null,
                               val systemSwitch: Int? = 0,
                               val meterWiBRVersion: String? = null,
                               val meterWiBRPowerMode: String? = null,
                               val meterWiAPSn: String? = null,
                               val meterWiStaSn: String? = null,
                               val runStatusName: String? = null,
                               val pcsClusterSnList: List<pcsClusterSn>? = null,
                               val gwDeviceType: Int? = null,
                               val deviceModel: Int?,
                               val lanType: Int? = null,
                               val signalStrength: Int? = -1) {
    /**
     * True only when gwDeviceType equals CLDeviceType.DEVICE_DONGLE, and a null gwDeviceType gives
     * false. The property has a getter and no backing field, so it is recomputed on every read.
     */
    val isConnectDongle: Boolean
        get() = gwDeviceType != null && gwDeviceType == CLDeviceType.DEVICE_DONGLE

}
