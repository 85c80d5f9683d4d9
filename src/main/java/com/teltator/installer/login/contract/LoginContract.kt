/*
 * Pairs a login view and presenter; outcomes reach the view as navigation to the main screen or to
 * the activation screen with an email.
 */
package com.teltator.installer.login.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView

interface LoginContract {
    interface View: IView{
        fun navigateToMainActivity()
        fun navigateToActiveActivity(email: String)
    }

    interface Presenter: IPresenter<View>{
        fun login(account: String, passWord: String)
        fun checkLoginState()
    }
}
