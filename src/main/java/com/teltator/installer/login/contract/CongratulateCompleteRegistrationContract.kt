/*
 * Pairs a view and presenter: both presenter methods take a login name and a wifiSn, and the
 * outcome comes back through veritySucceed or verityFailed.
 */
package com.teltator.installer.login.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView

interface CongratulateCompleteRegistrationContract {
    interface View: IView{
        fun veritySucceed()
        fun verityFailed()
    }

    interface Presenter: IPresenter<View>{
        fun accountAccesee(loginName: String, wifiSn: String)
        fun accountCenterAccesee(loginName: String, wifiSn: String)
    }
}
