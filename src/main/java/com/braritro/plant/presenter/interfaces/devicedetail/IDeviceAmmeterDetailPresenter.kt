/*
 * Declares ammeter detail calls: data types per page, device details, and meter and getPcabDetail
 * details by report date. It also has job cancellation and an executing flag.
 */
package com.braritro.plant.presenter.interfaces.devicedetail

interface IDeviceAmmeterDetailPresenter{
    fun setExecuting(isExecuting:Boolean)
    fun cancelLastJob()
    fun getDataType(pageType: Int, stationID: String, page: Int)
    fun getDeviceDetails(isReq: Boolean, pageType: Int, stationID: String, deviceid: String,type:String)
    fun getMeterDetail(stationID: String, pageType: String, reportDate: String, page: Int,id:String)
    fun getPcabDetail(deviceSn: String, stationID: String, reportDate: String, steasonID: Int,pageType: String)
}
