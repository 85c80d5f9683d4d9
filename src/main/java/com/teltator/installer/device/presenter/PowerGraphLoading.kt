package com.teltator.installer.device.presenter

import com.teltator.installer.data.network.resp.GraphInfoResp
import com.teltator.installer.data.network.req.CurrentGraphReq
import com.teltator.installer.utils.MpChartsUtils
import kotlinx.coroutines.withContext

/**
 * Loads the power graph of a device and draws it on the main dispatcher.
 */
suspend fun DevicePresenter.loadPowerGraph(
    moduleType: Int,
    siteId: String,
    sn: String,
    time: String,
    type: Int,
    userId: String,
    isHaveBattery: Boolean
) {
    val token = braritroRepository.getSLLoginToken()
    val req = CurrentGraphReq(
        moduleType,
        siteId,
        sn,
        time,
        type,
        userId
    )
    braritroRepository.getPowerGraph(
        token,
        req
    ).onSuccess {
        // The unchecked cast only checks that the value is a Map; a wrong key or list element type
        // fails later, where the lists are read.
        @Suppress("UNCHECKED_CAST")
        val filterChartData = MpChartsUtils.getChartData(it as Map<String, List<GraphInfoResp>>)
        // Drawing runs on mainDispatcher, and this function resumes only after PowerGraphUpdate
        // returns.
        withContext(mainDispatcher) {
            PowerGraphUpdate(this@loadPowerGraph, filterChartData, isHaveBattery)()
        }
    }.onFailure {

    }
}
