/*
 * Data class holding a gateway device name, registerNo and stationId.
 */
package com.braritro.plant.net.req

data class AddGatewayDeviceInfoReq(
    val deviceName: String,
    val registerNo: String,
    val stationId: String,
){
    /**
     * Returns true when registerNo or stationId is empty; deviceName is not checked.
     */
    fun isNoLegal(): Boolean {
        if (registerNo.isEmpty() || stationId.isEmpty()) {
            return true
        }
        return false
    }
}
