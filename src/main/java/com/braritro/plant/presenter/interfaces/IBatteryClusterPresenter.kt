/*
 * Declares one presenter call that takes a station id and deviceSn.
 */
package com.braritro.plant.presenter.interfaces

interface IBatteryClusterPresenter {
    fun getPackInfos(stationId:String,deviceSn: String)
}
