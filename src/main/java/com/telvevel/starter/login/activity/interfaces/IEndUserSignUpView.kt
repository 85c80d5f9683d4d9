/*
 * Screen callbacks for sign-up: countdown text and its end, whether an email exists, end-user and
 * industrial sign-up results, and the move to login.
 */
package com.telvevel.starter.login.activity.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.telvevel.starter.login.net.master.res.EndUserSignUpRes
import com.telvevel.starter.login.net.master.res.IndustrialSignUpRes

interface IEndUserSignUpView : IBaseView {
    /**
     * Receives the countdown already as a string.
     */
    fun sendCodeCountDown(string: String)
    fun sendCodeFinished()
    fun onV5ExistUser(email: String)
    fun onV5SignUpSucceed()
    fun onV5NotExistUser(email: String)
    fun pleaseReqSendCode()
    fun onEndUserSignUpBack(email: String, backInfo: EndUserSignUpRes?)
    fun onIndustrialSignUpBack(email: String, backInfo: IndustrialSignUpRes?)
    fun updateLoginStatus()
    fun onEndUserRegisterCode(email: String, registerCode: String)
    fun startLoginActivity()
}
