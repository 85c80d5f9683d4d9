/*
 * Pairs a firm-details view and presenter through three fetch-and-show pairs, each keyed by
 * firmId: firm business info, site info and account numbers. Each getter has one show method
 * taking its response type, and the contract sets no call order among them.
 */
package com.teltator.installer.account.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.resp.FirmBusinessResp
import com.teltator.installer.data.network.resp.HomeNumGetResp
import com.teltator.installer.data.network.resp.SiteInfoResp

interface CompanyAccountDetailsContract {

    interface View : IView {
        fun showFirmBusinessInfo(resp: FirmBusinessResp)
        fun showSiteInfo(resp: SiteInfoResp)
        fun showAccountNum(resp: HomeNumGetResp)
    }

    interface Presenter : IPresenter<View> {
        fun getFirmBusiness(firmId: String)
        fun getSiteInfo(firmId: String)
        fun getAccountNum(firmId: String)
    }
}
