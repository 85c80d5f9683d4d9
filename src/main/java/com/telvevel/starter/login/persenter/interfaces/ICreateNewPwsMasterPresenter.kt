/*
 * Presenter contract for ICreateNewPwsMasterView covering the password eye toggle, a password
 * update, verification codes by email or phone, and a full password reset.
 */
package com.telvevel.starter.login.persenter.interfaces

import android.widget.EditText
import android.widget.ImageView

import com.braritro.common.base.constrct.IBasePresenter
import com.telvevel.starter.login.activity.interfaces.ICreateNewPwsMasterView

interface ICreateNewPwsMasterPresenter : IBasePresenter<ICreateNewPwsMasterView> {
    /**
     * Takes the widgets themselves, so implementations change them directly rather than through
     * the view interface.
     */
    fun changeEye(passwordView: EditText, eyeView: ImageView)
    fun updatePwd(current: String, password: String)

    fun sendMasterVerificationCode(email: String, account: String, token: String, account_type: Int)
    fun sendMasterPhoneVerificationCode(area_id: Int,phone:String,account: String, verificationType:String)
    /**
     * Takes account, the password pair, two code values, phone details and token in one call.
     * Callers must keep the positional order of the many String arguments, which the compiler
     * cannot check.
     */
    fun onResetPassword(account: String,account_type:Int, password:String,confirmPassword:String, code: String,code1:String, phone: String,phone_area_id:Int,area_code:String,token:String)

}
