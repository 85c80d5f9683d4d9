/*
 * Declares a single device-detail call for the EMS battery presenter.
 */
package com.braritro.plant.presenter.interfaces.devicedetail

interface IPlantEmsBatteryPresenter {
   fun getDeviceDetails(isReq: Boolean, type: Int, stationID: String, deviceSN:String,invertType:String)
}
