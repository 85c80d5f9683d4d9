/*
 * Presenter contract for IMasterLoginView: log in, build the text under login, and toggle the
 * password eye, remember-me and agreement views. It also opens the local web page and looks up
 * accounts.
 */
package com.telvevel.starter.login.persenter.interfaces

import android.content.Context
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.braritro.common.base.constrct.IBasePresenter
import com.telvevel.starter.login.activity.interfaces.IMasterLoginView

interface ILoginMasterPresenter : IBasePresenter<IMasterLoginView> {
    fun login(userName:String,password:String,agreement:String)
    /**
     *生成登陆下面显示的内容
     * */
    fun getSignUpDes(context: Context): CharSequence
    fun changePassEye(passwordView: EditText, eyeView: ImageView)
    fun initRememberMeView(context: Context, rememberView: AppCompatImageView)
    fun changeRememberMe(context: Context, rememberView: AppCompatImageView)
    /**
     * Takes a plain ImageView, while the remember-me methods take AppCompatImageView.
     */
    fun changeAgreement(context: Context, agreementView: ImageView)
    fun jumpToV5Location(context: Context)
    /**
     * agreement is a Boolean here but a String in login.
     */
    fun masterAcList(account: String, agreement: Boolean)
}
