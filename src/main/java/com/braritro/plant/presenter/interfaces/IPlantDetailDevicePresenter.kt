/*
 * Declares device list loading by station and type, and device tab loading.
 */
package com.braritro.plant.presenter.interfaces

interface IPlantDetailDevicePresenter {
    fun getDeviceList(stationId: String,type: Int)
    fun getDeviceTab(stationId: String)
}
