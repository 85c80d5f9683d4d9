/*
 * Presenter contract for IEndUserSignUpView: helpers for the agreement image, the password eye and
 * the text under login. It also covers email or phone code requests, the sign-up request and an
 * existing-user check.
 */
package com.telvevel.starter.login.persenter.interfaces

import android.content.Context
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.braritro.common.base.constrct.IBasePresenter
import com.telvevel.starter.login.activity.interfaces.IEndUserSignUpView

/**
 * Several methods take Android widgets or a Context, so implementations change views and read
 * resources themselves instead of going only through the view interface.
 */
interface IEndUserSignUpPresenter : IBasePresenter<IEndUserSignUpView> {
    /**
     *显示登陆下面的信息
     * */
    fun showSendCode()

    /**
     * 生成登陆下面显示的内容
     * */
    fun getSignUpLoginDes(context: Context): CharSequence

    /**
     * 改变按钮的图片
     * */
    fun changeAgreement(context: Context, agreementView: AppCompatImageView)

    /**
     * 修改密码是否可见
     * */
    fun changeEye(passwordView: EditText, eyeView: ImageView)

    /**
     * 请求验证码
     * */
    fun reqEmailRegCode(input: String)

    /**
     * 请求手机注册的验证码
     *
     *  *@param area_id 用户选择的国家id
     *  *@param phone 用户输入的手机号
     **/
    fun reqPhoneReqCode(area_id:Int,phone: String,countryName:String)
    /**
     * 注册
     **/
    fun reqV5SignUp(
        types: String,
        username: String,
        pwd: String,
        email: String,
        phone_number: String,
        phone_area: String,
        areaCode: String,
        verifycode1: String?,
        referral: String?
    )


    /**
     * Unlike the other request methods, this check also takes a Context alongside the user name.
     */
    fun reqMasterV5ExistUser(context: Context,userName: String,)
}
