/*
 * Screen callbacks for setting a new password: two forms of returned verification code, and reset
 * success.
 */
package com.telvevel.starter.login.activity.interfaces

import com.braritro.common.base.constrct.IBaseView

interface ICreateNewPwsMasterView: IBaseView {
     /**
      * Only this variant also carries phoneConsContent, which may be null.
      */
     fun onPhoneVerificationCodeSuccess(
        email: String,
        phone: String,
        verificationCode: String,
        phoneConsContent: String?
    )

     fun onMasterVerificationCode(
        email: String,
        phone: String,
        verificationCode: String
    )

    //重置密码成功
     fun onResetPasswordSuccess()
}
