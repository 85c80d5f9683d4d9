/*
 * Loads chart data for one date and converts it for the chart and the view's formatted summary.
 * The raw result is returned so callers can also react to failure.
 */
package com.teltator.installer.main.presenter

import com.teltator.installer.data.network.resp.GraphInfoResp
import com.teltator.installer.utils.MpChartsUtils
import kotlinx.coroutines.withContext

 internal suspend fun HomeFragmentPresenter.loadHomeGraphDate(date: String):Result<Map<String, List<GraphInfoResp>>> {
    val token = braritroRepository.getSLLoginToken()
    val result = braritroRepository.loadHomeGraphDate(token, date)
    result.onSuccess { graphData ->
        withContext(mainDispatcher) {
            // Conversion and the view update both run on the main dispatcher.
            val chartData = MpChartsUtils.getChartData(graphData)
            mView?.showChartData(date, chartData, formatHomeChartData(graphData))
        }
    }.onFailure {
        // 失败时不做处理
    }
     return result
 }
