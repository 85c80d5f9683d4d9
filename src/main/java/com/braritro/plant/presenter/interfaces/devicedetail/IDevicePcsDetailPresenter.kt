/*
 * Declares PCS detail calls. Inverter statistics and electricity reports are requested per report
 * date, page, type and point name, alongside device details, data types and job control.
 */
package com.braritro.plant.presenter.interfaces.devicedetail

interface IDevicePcsDetailPresenter{
    fun setExecuting(isExecuting:Boolean)
    fun cancelLastJob()
    fun getInverterStatistics(stationID: String, deviceSn: String, reportDate: String, page: Int, type: Int,pointName:String)
    fun getDeviceDetails(isReq: Boolean, type: Int, stationID: String, deviceSN:String,invertType:String)
    fun getDataTypePlus(pageType: Int, stationID: String, page: Int)
    fun getElectricityReport(stationID: String, deviceSn: String, reportDate: String, page: Int, type: Int,pointName: String)
}
