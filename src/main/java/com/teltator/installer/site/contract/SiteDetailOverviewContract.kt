/*
 * Site overview contract with four presenter getters, each taking a site id, and four view show
 * methods for the detail, flow chart, PV and num responses. None of the view methods has a
 * default, so every implementation must provide all four.
 */
package com.teltator.installer.site.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.resp.GetPvResp
import com.teltator.installer.data.network.resp.SiteMngDetailResp
import com.teltator.installer.data.network.resp.SiteMngNumResp
import com.teltator.installer.data.network.resp.siteMngFlowChatResp

class SiteDetailOverviewContract {
    interface View : IView {
        fun showSiteDetail(info: SiteMngDetailResp)
        fun showSiteFlowChart(info: siteMngFlowChatResp)
        fun showPvInfo(info: GetPvResp)
        fun showSiteNum(num: SiteMngNumResp)
    }

    interface Presenter : IPresenter<View> {
        fun getSiteDetail(siteId: String)
        fun getSiteFlowChart(siteId: String)
        fun getPv(siteId: String)
        fun getSiteNum(siteId: String)
    }
}
