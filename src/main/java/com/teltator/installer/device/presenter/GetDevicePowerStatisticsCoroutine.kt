/*
 * Requests power statistics for the device identified by wifiSn, sn and moduleType, then shows
 * them on the presenter's view from the main dispatcher. If the result is a failure, nothing is
 * shown.
 */
package com.teltator.installer.device.presenter

import com.teltator.installer.data.network.req.GetPowerReq
import kotlinx.coroutines.withContext

class GetDevicePowerStatisticsCoroutine(private val presenter: DevicePresenter,private val wifiSn:String,private val sn:String,private val moduleType:Int) {


    suspend operator fun invoke() {
        val result = presenter.braritroRepository.getPower(presenter.braritroRepository.getSLLoginToken(),
            GetPowerReq(wifiSn, sn, moduleType))
        if (result.isSuccess) {
            val resp = result.getOrThrow()
            withContext(presenter.mainDispatcher){
                presenter.mView?.showDevicePowerStatistics(resp)
            }
        }
    }
}
