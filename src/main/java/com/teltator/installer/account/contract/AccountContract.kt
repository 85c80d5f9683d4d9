/*
 * Declares only a presenter, bound to the plain IView. Its three queries hand their results
 * straight to Kotlin callbacks instead of view methods.
 */
package com.teltator.installer.account.contract

import com.teltator.installer.core.base.IView
import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.data.network.resp.FirmBusinessTreeResp
import com.teltator.installer.data.network.resp.UserPageResp

interface AccountContract {
    interface Presenter : IPresenter<IView> {
        fun getAccountType(callback: (Int) -> Unit)
        fun getFirmBusinessTree(callback: (FirmBusinessTreeResp) -> Unit)
        /**
         * When a caller omits keyword it defaults to an empty string, and callers may still pass
         * null because the type is nullable.
         */
        fun getUserPage(page: Int, keyword: String? = "", callback: (UserPageResp) -> Unit)
    }
}
