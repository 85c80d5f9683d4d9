/*
 * Declares only a presenter, typed to the base IView, so the quality list comes back through the
 * callback rather than through a view method.
 */
package com.teltator.installer.support.contract

import com.teltator.installer.core.base.IView
import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.data.network.req.QualityListReq
import com.teltator.installer.data.network.resp.QualityListResp

interface WarrantyReviewContract {
    interface Presenter : IPresenter<IView> {
        fun getQualityList(req: QualityListReq, callback: (QualityListResp) -> Unit)
    }
}
