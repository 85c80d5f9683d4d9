package com.teltator.installer.device.presenter

import com.teltator.installer.data.network.req.ChargingRecordListReq
import com.teltator.installer.data.network.resp.ChargingRecordListResp
import kotlinx.coroutines.withContext

/**
 * Fetches the charging record list and passes it to [callback] on the main dispatcher.
 */
suspend fun DevicePresenter.queryChargingRecordList(req: ChargingRecordListReq, callback: (ChargingRecordListResp) -> Unit) {
    val token = braritroRepository.getSLLoginToken()
    braritroRepository.queryChargingRecordList(token, req)
        .onSuccess {
            withContext(mainDispatcher) {
                // This cast is checked: a response of another type throws ClassCastException here
                // instead of reaching callback.
                callback.invoke(it as ChargingRecordListResp)
            }
        }.onFailure {}
}
