/*
 * Transfer site contract: the presenter supplies a rel id through a callback and queries users
 * with a QueryUserByRelIdReq. The view's showUserList takes a non-null user list.
 */
package com.teltator.installer.site.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.req.QueryUserByRelIdReq
import com.teltator.installer.data.network.resp.QueryUserByRelIdResp

class TransferSiteContract {
    interface View : IView {
        fun showUserList(users: MutableList<QueryUserByRelIdResp>)

    }

    interface Presenter : IPresenter<View> {
        fun getRelId(callback: (relId: String) -> Unit)
        fun queryUserByRelId(
            queryUserByRelIdReq: QueryUserByRelIdReq,
        )
    }
}
