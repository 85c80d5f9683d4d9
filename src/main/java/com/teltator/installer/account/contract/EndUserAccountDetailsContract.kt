/*
 * Pairs an end-user details view and presenter through three fetch methods keyed by id, each
 * matched to a show method: account info, site info and commercial sites.
 */
package com.teltator.installer.account.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.resp.AccountInfoResp
import com.teltator.installer.data.network.resp.SiteInfoItem
import com.teltator.installer.data.network.resp.SiteInfoResp

interface EndUserAccountDetailsContract {

    interface View : IView {
        fun showEndUserInfo(resp: AccountInfoResp)
        fun showSiteInfo(resp: SiteInfoResp)
        /**
         * Takes a plain list of SiteInfoItem rather than a full SiteInfoResp.
         */
        fun showCommercialSiteInfo(list: List<SiteInfoItem>)
    }

    interface Presenter : IPresenter<View> {
        fun getEndUserInfo(id: String)
        fun getSiteInfo(id: String)
        fun getCommercialInfo(id: String)
    }
}
