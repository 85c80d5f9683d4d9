package com.braritro.solaxhomestorage.ui.fragment.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.solaxhomestorage.net.res.DeviceBriefResp
import com.braritro.solaxhomestorage.net.res.siteDetail.FlowChartData
import com.braritro.solaxhomestorage.net.res.siteDetail.SiteDetailResp

/**
 * All members are abstract. The evCharges list passed to showEvChargeSelect may hold null
 * elements, so implementations must skip or handle them.
 */
interface IHSHomeView : IBaseView {

    /**
     * show meter connected
     */
    fun showMeterConnected(connected: Boolean, type: Int)

    /**
     * show site meter ignore guide dialog
     */
    fun showNoMeterIgnore()


    /**
     * set site detail ui
     */
    fun showSiteDetail(resp: SiteDetailResp)

    /**
     * refresh flow chart
     */
    fun refreshFlowChart(data: FlowChartData?)

    /**
     * show evCharger select
     */
    fun showEvChargeSelect(evCharges: MutableList<DeviceBriefResp>)

    fun showGenType()

    /**update alert notice**/
    fun upgradeWarningCount(count: String?)

    /**
     * Has no default body, so every home view must implement it.
     */
    fun onRefreshOrLoadMoreEnd()

}
