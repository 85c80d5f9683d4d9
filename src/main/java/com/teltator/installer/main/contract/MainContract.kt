/*
 * Main-screen MVP contract: the presenter fetches message status, user info and warning count and
 * uploads language, and the view shows each result.
 */
package com.teltator.installer.main.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView

interface MainContract {
    interface View : IView {
        fun showMsgStatus(hasMsg: Boolean)
        fun showFixedUserName(shouldFixed: Boolean, userName: String?)
        fun upgradeWarningCount(listSize: Int)
    }

    interface Presenter : IPresenter<MainContract.View> {
        fun getMsgStatus()
        fun getUserInfo()
        fun uploadLanugage()
        fun getWarningCount()
    }
}
