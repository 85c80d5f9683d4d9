/*
 * Resets a device's upgrade status by its Wi-Fi serial number through the repository and passes
 * the response flag to callback on mainDispatcher; on failure callback is not called.
 */
package com.teltator.installer.device.presenter

import com.teltator.installer.data.network.req.UpdateResetBySnReq
import com.teltator.installer.data.network.resp.UpdateResetBySnResp
import kotlinx.coroutines.withContext

suspend fun DevicePresenter.resetDevice(wifiSn: String, callback:(Boolean) -> Unit){
    val req = UpdateResetBySnReq(wifiSn)
    braritroRepository.resetDeviceUpgradeStatus(req)
        .onSuccess {
            withContext(mainDispatcher) {
                callback.invoke((it as UpdateResetBySnResp).flag)
            }
            return
        }
        .onFailure {}

}
