/*
 * Declares job control and one EMS detail request that takes both an EMS request and a
 * device-detail request.
 */
package com.braritro.plant.presenter.interfaces.devicedetail

import com.braritro.plant.net.req.GetDeviceDetailsReq
import com.braritro.plant.net.req.GetEMSDetailsReq

interface IDeviceEmsDetailPresenter {
    fun setExecuting(isExecuting:Boolean)
    fun cancelLastJob()
    //this method for EMS device
    fun getDeviceEmsDetails(
        isReq: Boolean,
        getEMSDetails: GetEMSDetailsReq,
        getDeviceDetail: GetDeviceDetailsReq
    )
}
