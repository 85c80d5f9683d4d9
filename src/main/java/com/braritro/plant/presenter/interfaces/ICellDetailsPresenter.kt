/*
 * Declares one presenter call keyed by station id, deviceSn and pack.
 */
package com.braritro.plant.presenter.interfaces

interface ICellDetailsPresenter {
    fun getListCellInfo(stationId:String,deviceSn: String,pack:String)
}
