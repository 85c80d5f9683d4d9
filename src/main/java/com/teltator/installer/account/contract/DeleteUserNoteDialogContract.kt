/*
 * Pairs a delete-confirmation dialog view and presenter. The presenter deletes an end user or
 * business and sends codes, and the view toggles its confirm button and error hint and reports
 * results.
 */
package com.teltator.installer.account.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView

interface DeleteUserNoteDialogContract {

    interface View : IView {
        fun changeConfirmClickable(enabled: Boolean)
        fun showOrDismissErrorHint(isShow: Boolean)
        fun showDeleteResult(result: Boolean)
        fun showSendCodeResult(result: Boolean)
        /**
         * Unlike the other results, the phone code result arrives as a String.
         */
        fun showPhoneSendCodeResult(result: String)

    }

    interface Presenter : IPresenter<View> {
        fun delEndUser(userId: String, relId: String)
        fun delBusiness(code: Int, id: String?, accountType: String, firmId: String)
        /**
         * When a caller omits them, userType and notifyWay default to -1 and countryCode to an
         * empty string.
         */
        fun sendCode(userType: Int? = -1, notifyWay: Int? = -1, phone: String, countryId: String, countryCode: String? = "")
        fun sendInstallCode(phone: String, countryId: String)
    }
}
