/*
 * Callbacks the phone-change screen gets from its presenter: loaded countries, a passed password
 * check, user info, a finished update, and the start, countdown ticks and end of code sending.
 */
package com.braritro.commonbusinesslib.phonenum.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.common.manager.user.hs.bean.MeUserInfoRes
import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp

interface IChangePhoneNumView : IBaseView {
    fun getCountryListSuccess(result: MutableList<CountryListResp>)
    fun checkPwdSuccess()
    fun getVerifyTypeSuccess(userInfo: MeUserInfoRes)
    fun updatePhoneSuccess(userName: String, zoneCode: String)
    fun sendCodeCountDown(time: String)
    fun reqSendCode()
    fun sendCodeFinished()
}
