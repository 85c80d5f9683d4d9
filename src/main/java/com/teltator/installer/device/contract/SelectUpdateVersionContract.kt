/*
 * The presenter fetches update versions for a GetUpdateVersionReq, and the view shows the
 * resulting list through its only display method.
 */
package com.teltator.installer.device.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.req.GetUpdateVersionReq
import com.teltator.installer.data.network.resp.UpdateVersionResp

interface SelectUpdateVersionContract {
    interface View : IView {
        fun showUpdateVersion(list : List<UpdateVersionResp>)
    }

    interface Presenter : IPresenter<View> {

        fun getUpdateVersion(req : GetUpdateVersionReq)
    }

}
