/*
 * Holds fixed login and sign-up switches, all false, plus a default sign-up country of INDIA with
 * code 91 and IDC tag EU.
 */
package com.braritro.baselib.config

class LoginConfig{
    val showAuthenticationInformation = false
    val showChooseCountryPage = false
    val showIdcCountryViewAndroid = false
    val showSignUpCountryDesc = false
    val showSignUpServerView = false

    /**
     * 注册时选择国家页面，默认国家配置
     */
    val signUpDefaultCountryName = "INDIA"
    val signUpDefaultCountryCode = "91"
    val signUpDefaultCountryIdcTag = "EU"
    val signUpDefaultCountrySmsEnable = false

    /**
     * 注册页面显示邮箱和验证码输入框，默认邮箱注册
     */
    val signUpVerifyCodeEnable = false

}
