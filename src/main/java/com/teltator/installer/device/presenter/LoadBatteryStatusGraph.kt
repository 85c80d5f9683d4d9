/*
 * Fetches battery status chart data for one inverter using the stored login token. On success it
 * filters the map through MpChartsUtils and passes it to the view on mainDispatcher.
 */
package com.teltator.installer.device.presenter

import com.teltator.installer.utils.MpChartsUtils
import kotlinx.coroutines.withContext

suspend fun DevicePresenter.loadBatteryStatusGraph(
    inverterSn: String,
    time: String,
    batterySn: String?,
    queryType: List<String>?,
    type: Int
) {
    val token = braritroRepository.sLLoginToken
    val batteryData = braritroRepository.getBatteryStatusGraph(token, inverterSn, time, batterySn, queryType, type)
    if (batteryData.isSuccess) {
        val map = batteryData.getOrThrow()
        val data = MpChartsUtils.getFilterChartData(map)
        withContext(mainDispatcher) {
            // The same queryType list sent to the repository is forwarded unchanged with the
            // filtered data.
            presentBatteryStatusGraph(data, queryType)
        }
    } else {
        batteryData.exceptionOrNull()?.let {
        }
    }
}
