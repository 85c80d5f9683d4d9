package com.teltator.installer.device.presenter

import com.teltator.installer.data.network.resp.GraphInfoResp
import com.teltator.installer.data.network.req.CurrentGraphReq
import com.teltator.installer.utils.MpChartsUtils
import kotlinx.coroutines.withContext

/**
 * 加载现电流数据
 * [moduleType] module type
 * [siteId] site id
 * [sn] device SN
 * [time] time
 * [type] type
 * [userId] user id
 * [isHaveBattery] is have battery
 */
internal suspend fun DevicePresenter.loadCurrentStatistics(moduleType: Int, siteId:
String, sn: String, time: String, type: Int, userId:
String, isHaveBattery: Boolean) {

    //get token
    val token = braritroRepository.getSLLoginToken()

    //get data
    val response = braritroRepository.getCurrentGraph(
        token, CurrentGraphReq(moduleType, siteId, sn, time, type, userId)
    )

    // On failure nothing is shown.
    if (response.isSuccess) {
        val data: Any = response.getOrThrow()
        // The payload must be a map for chart parsing.
        val chartData = MpChartsUtils.getChartData(data as Map<String, List<GraphInfoResp>>)
        // switch context
        withContext(mainDispatcher) {
            // Handed to the view on the main dispatcher; parsing stays in the caller's context.
            presentCurrentStatistics(chartData, type, isHaveBattery)
        }
    }
}
