/*
 * Declares only a presenter on the plain IView for editing an end user. Both the info lookup and
 * the update report through callbacks, and the update reports as a success flag.
 */
package com.teltator.installer.account.contract

import com.teltator.installer.core.base.IView
import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.data.network.req.UpdateEndUserReq
import com.teltator.installer.data.network.resp.AccountInfoResp

interface EditUserContract {

    interface Presenter : IPresenter<IView> {
        fun getEndUserInfo(id: String, callback: (resp: AccountInfoResp) -> Unit)
        fun updateEndUser(req: UpdateEndUserReq, callback: (isSuccess: Boolean) -> Unit)
    }
}
