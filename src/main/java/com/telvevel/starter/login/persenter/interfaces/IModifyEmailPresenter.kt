/*
 * Presenter contract for IModifyEmailView: request a code by type, activate with v5 or master
 * data, and check a code.
 */
package com.telvevel.starter.login.persenter.interfaces

import com.braritro.common.base.constrct.IBasePresenter
import com.telvevel.starter.login.activity.interfaces.IModifyEmailView

interface IModifyEmailPresenter : IBasePresenter<IModifyEmailView> {
    /**
     *请求验证码
     *@param codeType 验证码的类型
     * */
    fun reqV5RegCode(email: String?, codeType: String)

    fun reqV5Active(email: String?, password: String, confirmPassword: String, code: String)

    /**
     * Unlike reqV5Active, email is non-null and no confirmPassword is passed.
     */
    fun reqMasterActive(email: String, password: String, code: String)

    /**
     *验证码核对
     */
    fun verificationCode(email: String, code: String, type: Int)
}
