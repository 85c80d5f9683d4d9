/*
 * Declares power-control calls by station and deviceSn: use mode, run mode, the remote-set serial
 * list and a menu lookup. getDeviceDetails also receives the ConstraintLayout llMenu.
 */
package com.braritro.plant.presenter.interfaces

import androidx.constraintlayout.widget.ConstraintLayout

interface IPlantPowerControlPresenter {
    fun getAelioUseMode(stationID: String, deviceSn: String)
    fun getDeviceDetails(
        llMenu: ConstraintLayout,
        stationId: String,
        deviceSn: String,
        deviceType: Int,
        extra: String
    )
    fun getRemotesetSnList(stationID: String, deviceSn: String, machineType: Int)
    fun getMenuByStation(stationId: String)
    fun getDeviceRunMode(stationID: String, deviceSn: String)

}
