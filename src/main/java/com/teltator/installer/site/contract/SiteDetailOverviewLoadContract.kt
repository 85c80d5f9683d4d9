/*
 * Load overview contract: the view shows a consumption summary and a ChartData chart tagged with
 * an integer graphType. The presenter fetches the summary by site id and the graph by site id,
 * graphType and chartTimely.
 */
package com.teltator.installer.site.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.resp.GetLoadConsumptionResp
import com.teltator.installer.utils.ChartData

class SiteDetailOverviewLoadContract {
    interface View : IView {
        fun showLoadConsumption(info: GetLoadConsumptionResp)
        fun showLoadConsumptionGraph(data: ChartData, graphType: Int)
    }

    interface Presenter : IPresenter<View> {
        fun getLoadConsumption(siteId: String)
        fun getPcGraph(siteId: String, graphType: Int, chartTimely: String)
    }
}
