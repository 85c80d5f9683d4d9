/*
 * Declares only a presenter on the plain IView. queryUserByRelId sends a QueryUserByRelIdReq and
 * passes a non-null list of QueryUserByRelIdResp to its callback.
 */
package com.teltator.installer.account.contract

import com.teltator.installer.core.base.IView
import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.data.network.req.QueryUserByRelIdReq
import com.teltator.installer.data.network.resp.QueryUserByRelIdResp

interface TransferAccountContract {

    interface Presenter : IPresenter<IView> {
        fun queryUserByRelId(req: QueryUserByRelIdReq, callback: (resp: List<QueryUserByRelIdResp>) -> Unit)
    }
}
