/*
 * Declares the calls IMaintenancePresenter exposes: loading info and editing the alias, update and
 * password requests, command lists and remote settings, device deletion, EVC switch state,
 * reservation display, ammeter power type and EMS reboot. Most calls take a device type with a
 * station id and deviceSn. reqUpdate is the only call whose station and device ids are nullable,
 * and deleteDevice and setEvcSwitchState also require a password.
 */
package com.braritro.plant.presenter.interfaces

import com.braritro.plant.net.req.ItemBySetRemote

interface IMaintenancePresenter {
    fun getMaintenanceInfo(deviceType: Int,stationId: String,deviceSn: String)
    fun editDeviceInfo(deviceType: Int, stationId: String,deviceSn: String,alias:String,initialDeviceInfo: String)
    fun reqUpdate(deviceType: Int,stationId: String?,deviceSn: String?)
    fun reqPassword(password:String?)
    fun reqGetCommandList(stationId: String, deviceSn: String,extra:String,deviceType: Int)
    fun setCommandRemote(deviceType: Int,data: List<ItemBySetRemote>, stationId: String, deviceSn: String, extra: String)
    fun setRemote(isStart: Boolean, stationId: String, type: Int, deviceSn: String, extra: String, machineType: Int)
    fun deleteDevice(type: Int,stationId: String, deviceSn: String, password: String)
    fun getEvcSwitchState(stationID: String, deviceSn: String, type: Int, extra: String)
    fun setEvcSwitchState(
        stationID: String,
        deviceSn: String,
        type: Int,
        state: Int?,
        password: String,
        evcType: Int
    )

    fun shouldDisplayReservation(stationId: String,deviceSn: String,type: Int,s: String)
    fun updateAmmeterPowerType(stationId: String, deviceSn: String, type: Int, powerType: Int)
    fun rebootEms(stationId: String, deviceSn: String)
}
