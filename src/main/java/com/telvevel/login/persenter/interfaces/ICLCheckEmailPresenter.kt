/*
 * Declares the presenter actions of the email check screen, bound to an ICLCheckEmailView through
 * IBasePresenter: sending a verification code to an address, and activating an account with a
 * received code.
 */
package com.telvevel.login.persenter.interfaces

import com.braritro.common.base.constrct.IBasePresenter
import com.telvevel.login.activity.interfaces.ICLCheckEmailView

interface ICLCheckEmailPresenter : IBasePresenter<ICLCheckEmailView> {
    /**
     * 发送邮箱验证码
     * @param userId 为空时不带用户id
     * @param type 验证码类型
     */
    fun sendVerificationCode(email: String, userId: String?, type: Int)

    /**
     * 用验证码激活账号
     */
    fun onActiveAccount(verificationCode: String, email: String, verificationCodeNum: String)
}
