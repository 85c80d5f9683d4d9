/*
 * Pairs a sign-up view and presenter: the presenter takes one whole RegisterReq, and the view
 * navigates onward once registration completes.
 */
package com.teltator.installer.login.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.req.RegisterReq

interface SignUpContract {
    interface View : IView {
        fun navigateToCongratulationCompleteRegistrationActivity()
        /**
         * The empty default body means views need not override this.
         */
        fun showInstallerUserExit(email: String) {}
    }

    interface Presenter : IPresenter<View> {
        fun accountRegister(registerReq: RegisterReq)
    }
}
