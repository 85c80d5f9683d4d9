/*
 * View callbacks for the email check flow: countdown start, code sent with its verifyId, account
 * activated with authKey.
 */
package com.telvevel.login.activity.interfaces

import com.braritro.common.base.constrct.IBaseView

interface ICLCheckEmailView: IBaseView {

    /**
     * 开始倒计时
     */
    fun onCountDownStart()

    /**
     * 发送验证码成功
     */
    fun onSendVerificationSuccess(verifyId: String?)

    /**
     * 激活账号成功
     */
    fun onActiveAccountSuccess(authKey: String?)

}
