/*
 * Fetches the device list using the repository's login token and passes the response to the
 * caller's callback on the presenter's main dispatcher. If the result is a failure, it is ignored
 * and the callback never runs.
 */
package com.teltator.installer.device.presenter

import com.teltator.installer.data.network.req.DeviceMngListReq
import com.teltator.installer.data.network.resp.DeviceMngListResp
import kotlinx.coroutines.withContext

class GetDeviceListCoroutine(private val presenter: DevicePresenter,private val req:DeviceMngListReq,private val callback: (DeviceMngListResp) -> Unit) {


    suspend operator fun invoke() {
        val result = presenter.braritroRepository.getDeviceList(presenter.braritroRepository.getSLLoginToken(),req)
        if (result.isSuccess) {
            val resp: DeviceMngListResp = result.getOrThrow()
            withContext(presenter.mainDispatcher) {
                callback(resp)
            }
        }
    }


}
