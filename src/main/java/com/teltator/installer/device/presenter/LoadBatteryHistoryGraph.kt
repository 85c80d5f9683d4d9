/*
 * Fetches battery history chart data for one inverter using the stored login token. On success it
 * filters the map through MpChartsUtils and hands the result to the view on mainDispatcher.
 */
package com.teltator.installer.device.presenter

import com.teltator.installer.utils.MpChartsUtils
import kotlinx.coroutines.withContext

suspend fun DevicePresenter.loadBatteryHistoryGraph(
    inverterSn: String,
    time: String,
    batterySn: String?,
    queryType: String?,
    type: Int
) {
    val token = braritroRepository.sLLoginToken
    val batteryData = braritroRepository.getBatteryHistoryGraph(token, inverterSn, time, batterySn, queryType, type)
    if (batteryData.isSuccess) {
        // getOrThrow cannot throw here because isSuccess was checked first.
        val map = batteryData.getOrThrow()
        val data = MpChartsUtils.getFilterChartData(map)
        // The view is only called from mainDispatcher, never from the calling coroutine's context.
        withContext(mainDispatcher) {
            presentBatteryHistoryGraph(data)
        }
    } else {
        batteryData.exceptionOrNull()?.let {
        }
    }
}
