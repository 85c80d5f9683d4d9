/*
 * Grid overview contract: both presenter calls take a site id and a chartTimely string, and the
 * view has separate show methods for sale and buy data, each taking a GetGridResp.
 */
package com.teltator.installer.site.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.resp.GetGridResp

class SiteDetailOverviewGridContract {
    interface View : IView {
        fun showGridSaleInfo(info: GetGridResp)
        fun showGridBuyInfo(info: GetGridResp)
    }

    interface Presenter : IPresenter<View> {
        fun getGridForSale(siteId: String, chartTimely: String)
        fun getGridForBuy(siteId: String, chartTimely: String)
    }
}
