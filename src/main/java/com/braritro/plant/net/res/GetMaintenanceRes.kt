/*
 * Holds one device's maintenance details as nullable fields, such as timestamps, serial numbers,
 * firmware versions, protocol, meter and gateway data, with one check for whether the gateway type
 * is the dongle type.
 */
package com.braritro.plant.net.res

import com.braritro.common.enu.CLDeviceType

/**
 * Properties from meterPositionFlag onward have no default, so every constructor call must pass
 * them, even as null; the var properties can be changed after construction.
 */
data class GetMaintenanceRes(

    val createTimeTz: String? = null,
    val onlineTimeTz: String? = null,
    val deviceCount: Int? = null,
    val deviceType: Int? = null,
    val registerNo: String? = null,
    val sn: String? = null,
    val versionName: String? = null,
    val serialNum: String? = null,
    val slaveNum: Int? = null,
    val protocolTypeName: String? = null,
    val tcpAddress: String? = null,
    val protocolType: Int? = null,

    var upgradeable:Boolean? = null,
    var armVersion:String? = null,
    var dspVersion:String? = null,
    var systemSwitch:Int? = null,
    var subDspVersion:String? = null,
    var meterPositionFlag: Int?,
    var meterWiBRVersion: String?,
    var meterWiBRPowerMode: Int?,
    var meterWiAPSn: String?,
    var meterWiStaSn: String?,
    var hardVersionName: String?,
    var connectDeviceSn:String?,
    var updateTimeTz:String?,

    val editable: Boolean?,
    val ratedPower: String?,
    val gwDeviceType: Int?,
    val deviceModel: Int?,
    val masterSlaveName: String?,
    val deviceVersion: String?,
    val workModeName: String?,
) {
    // Gateway device type 1004 marks a connection through a dongle
    fun isConnectDongle(): Boolean {
        // Equality with == does not throw on null, so a null gwDeviceType gives false whenever the
        // dongle constant is non-null.
        return this.gwDeviceType == CLDeviceType.DEVICE_DONGLE
    }
}
