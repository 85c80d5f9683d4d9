/*
 * Pairs a password-reset view and presenter: accountForget takes only an account, while
 * accountReset adds a pin and two password entries; the view can start a countdown or navigate
 * onward.
 */
package com.teltator.installer.login.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView

interface ResetPasswordContract {
    interface View: IView{
        fun startCountDown()
        fun navigateToCongratulateResetPasswordActivity()
    }

    interface Presenter: IPresenter<View>{
        fun accountForget(account: String)

        fun accountReset(account: String, pin: String, password: String, reconfirmPassword: String)
    }
}
