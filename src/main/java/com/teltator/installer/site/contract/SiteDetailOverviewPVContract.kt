/*
 * PV overview contract with one request by site id and one view method that receives a GetPvResp.
 */
package com.teltator.installer.site.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.resp.GetPvResp

class SiteDetailOverviewPVContract {
    interface View : IView {
        fun showPvInfo(info: GetPvResp)
    }

    interface Presenter : IPresenter<View> {
        fun getPv(siteId: String)
    }
}
