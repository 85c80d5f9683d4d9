/*
 * Pairs an edit-site presenter with its view. editSite takes an EditSiteReq and siteDetail takes a
 * site id; neither has a callback, so their outcomes are meant to reach the screen through
 * showEditSiteResult and showSiteDetail.
 */
package com.teltator.installer.site.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.req.EditSiteReq
import com.teltator.installer.data.network.resp.SiteMngDetailResp

/**
 * 编辑站点相关的协议
 */
interface EditSiteContract {

    interface View : IView {

        fun showEditSiteResult(success: Boolean)

        fun showSiteDetail(detail: SiteMngDetailResp)
    }

    interface Presenter : IPresenter<View> {

        fun editSite(req: EditSiteReq)

        fun siteDetail(siteId: String)
    }
}
