/*
 * Fetches device detail using the login token, then, only when the response succeeds, passes its
 * value to the callback on the main dispatcher; on failure the callback is never called.
 */
package com.teltator.installer.device.presenter

import com.teltator.installer.data.network.req.GetDeviceDetailReq
import kotlinx.coroutines.withContext

// 设备详情
suspend fun DevicePresenter.loadDeviceDetail(getDeviceDetailReq: GetDeviceDetailReq, callback: (Any) -> Unit) {
    val token = braritroRepository.getSLLoginToken()
    val response = braritroRepository.getDeviceDetail(token, getDeviceDetailReq)
    if (response.isSuccess) {
        val res = response.getOrThrow()
        // switch context
        withContext(mainDispatcher) {
            callback(res)
        }
    }
}
