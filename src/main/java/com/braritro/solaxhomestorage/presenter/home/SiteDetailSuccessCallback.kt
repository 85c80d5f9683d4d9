/*
 * Applies a fetched site detail in this order: it stamps the request time, stores the detail in
 * the repository's current site wrapper, publishes it on the presenter's event, caches the flow
 * chart, and then renders the view.
 */
package com.braritro.solaxhomestorage.presenter.home

import com.braritro.baselib.utils.LogUtils
import com.braritro.nethttplib.base.net.callback.HttpTaskCallback
import com.braritro.solaxhomestorage.bean.SiteInfoWrapper
import com.braritro.solaxhomestorage.enu.SiteMeterStatus
import com.braritro.solaxhomestorage.net.HsMainRepository
import com.braritro.solaxhomestorage.net.res.siteDetail.SiteDetailResp

internal class SiteDetailSuccessCallback(
    private val presenter: HsHomePresenter,
    private val callback: HttpTaskCallback<SiteDetailResp>
) : (Int?, SiteDetailResp?, String?) -> Unit {
    override fun invoke(code: Int?, response: SiteDetailResp?, message: String?) {
        LogUtils.d("HsHomePresenter", "siteDetail onSuccess$response")
        // A null response leaves requestTimeStamp and all shared state unchanged.
        response?.let {
            presenter.requestTimeStamp = System.currentTimeMillis()
            // Update the current site wrapper, or create one if none is set yet
            HsMainRepository.currentSiteEvent.value?.let { wrapper ->
                wrapper.siteDetailResp = it
            } ?: run {
                HsMainRepository.currentSiteEvent.value = SiteInfoWrapper().apply {
                    siteDetailResp = it
                }
            }
            presenter.siteDetailEvent.value = it
            presenter.flowChartData = it.flowchart
            // Copies viewChart onto the cached flow chart. The step is skipped when flowchart is
            // null.
            presenter.flowChartData?.viewChart = it.viewChart
            presenter.getView()?.showSiteDetail(it)
            // The meter counts as connected only when hasMeter equals HAS_METER.
            presenter.getView()?.showMeterConnected(it.hasMeter == SiteMeterStatus.HAS_METER, it.meterTips)
        }
    }
}
