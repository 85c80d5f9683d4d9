/*
 * Presenter contract for IForgetPwsMasterView: look up accounts for a name, then send a
 * verification code by email or by phone.
 */
package com.telvevel.starter.login.persenter.interfaces

import com.braritro.common.base.constrct.IBasePresenter
import com.telvevel.starter.login.activity.interfaces.IForgetPwsMasterView

interface IForgetPwsMasterPresenter : IBasePresenter<IForgetPwsMasterView> {
    fun masterAcList(account: String)
    /**
     * verifyType is passed as a String while account_type is an Int, so the two must not be
     * swapped.
     */
    fun sendMasterEmailVerificationCode(email: String, account: String, verifyType: String,account_type:Int)
    fun sendMasterPhoneVerificationCode(area_id: Int,phone:String,userName: String, verifyType: String)

}
