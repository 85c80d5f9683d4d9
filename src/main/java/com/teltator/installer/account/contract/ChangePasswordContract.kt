/*
 * Pairs a password-change view and presenter. The presenter sends an UpdatePasswordReq, and the
 * view shows an UpdatePasswordResp.
 */
package com.teltator.installer.account.contract

import android.widget.EditText
import android.widget.ImageView
import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.req.UpdatePasswordReq
import com.teltator.installer.data.network.resp.UpdatePasswordResp

interface ChangePasswordContract {
    interface View : IView {
        fun showUpdateStatus(resp: UpdatePasswordResp)
    }

    interface Presenter : IPresenter<View> {
        fun updatePassword(req: UpdatePasswordReq)
        /**
         * Receives the EditText and ImageView themselves, so this presenter call depends on
         * Android widget types rather than going through View.
         */
        fun changePassEye(edit: EditText, imageView: ImageView)
    }
}
