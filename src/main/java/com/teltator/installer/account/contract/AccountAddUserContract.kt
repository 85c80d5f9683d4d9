/*
 * Defines the view and presenter pair for adding an end user. The presenter's addEndUser takes an
 * AddEndUserReq, and the view's back takes an AddEndUserResp.
 */
package com.teltator.installer.account.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.req.AddEndUserReq
import com.teltator.installer.data.network.resp.AddEndUserResp

interface AccountAddUserContract {

    interface View : IView {
        fun back(resp: AddEndUserResp)
    }

    interface Presenter : IPresenter<View> {
        fun addEndUser(req: AddEndUserReq)
    }
}
