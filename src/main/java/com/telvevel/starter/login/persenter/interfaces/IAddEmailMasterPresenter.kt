/*
 * Presenter contract for IAddEmailMasterView: send a verification code to an email, then add that
 * email to an account with the code.
 */
package com.telvevel.starter.login.persenter.interfaces

import com.braritro.common.base.constrct.IBasePresenter
import com.telvevel.starter.login.activity.interfaces.IAddEmailMasterView

interface IAddEmailMasterPresenter : IBasePresenter<IAddEmailMasterView> {

    /**
     * verifyType is nullable, unlike the other String arguments.
     */
    fun sendVerificationCode(email: String, verifyType: String?)
    fun addEmail(email: String, account: String, verifyCode: String)
}
