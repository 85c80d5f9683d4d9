/*
 * Presenter contract for the phone-number change screen: it drives an IChangePhoneNumView through
 * loading user info, checking passwords, sending verification codes and listing countries.
 */
package com.braritro.commonbusinesslib.phonenum.interfaces

import android.widget.EditText
import android.widget.ImageView

import com.braritro.common.base.constrct.IBasePresenter

interface IChangePhoneNumPresenter: IBasePresenter<IChangePhoneNumView> {
    fun getUserInfo()
    fun getVerifyCodeByPhone(account: String, zoneCode: String, code: String)
    fun getCountryList(pageFrom: Int)
    fun doCheckPassword(pwd: String)
    /**
     * There are two ways to update the phone: the email-based one takes no new phone or zone code.
     */
    fun updatePhoneByEmail(pwd: String, code: String)
    fun updatePhoneByPhoneVerify(phone: String, code: String, pwd: String, zoneCode: String)
    fun showSendCode()
    fun changeEye(etPsw: EditText, ivPswRegeditEye: ImageView)
}
