/*
 * Gets a login token, requests the analysis graph with it, filters the returned series through
 * MpChartsUtils and hands the result to the view on mainDispatcher; a failure shows nothing.
 */
package com.teltator.installer.device.presenter

import com.teltator.installer.data.network.resp.GraphInfoResp
import com.teltator.installer.data.network.req.AnalysisGraphReq
import com.teltator.installer.utils.MpChartsUtils
import kotlinx.coroutines.withContext

/**
 * Loads the statistic analysis graph and shows it on the main dispatcher.
 */
suspend fun DevicePresenter.loadStatAnalysis(analysisGraphReq: AnalysisGraphReq) {
    val token = braritroRepository.getSLLoginToken()
    braritroRepository.getAnalysisGraph(token, analysisGraphReq)
        .onSuccess {
            @Suppress("UNCHECKED_CAST")
            val filterChartData = MpChartsUtils.getFilterChartData(it as Map<String, List<GraphInfoResp>>)
            withContext(mainDispatcher) {
                // When mView is null, the filtered data is computed but dropped.
                mView?.showDeviceStatAnalysisGraph(filterChartData)
            }
        }.onFailure {

        }
}
