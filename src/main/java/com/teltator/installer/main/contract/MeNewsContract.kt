/*
 * News-list MVP contract: the presenter fetches consult lists by page number and passes each
 * result, which may be null, to a callback, and the view opens an item's details.
 */
package com.teltator.installer.main.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.resp.MsgItem
import com.teltator.installer.data.network.resp.PersonMsgListResp

interface MeNewsContract {
    interface View : IView {
        fun navigateToMeNewsDetailsActivity(item: MsgItem)
    }

    interface Presenter : IPresenter<MeNewsContract.View> {
        fun getConsultList(pageNo: Int, callback: (PersonMsgListResp?) -> Unit)
    }
}
