@file:JvmName("ApiMasterLoginServiceKt")

package com.telvevel.starter.login.net.master

const val loginV2 = "/unionUser/app/v2/public/login"
const val idcList = "/unionUser/app/v1/public/idc/list"
const val userRegister = "/unionUser/app/v1/public/user/register"
/**
 * This path sits under /ess rather than /unionUser.
 */
const val getPhoneRegCode = "/ess/app/v1/messageCenter/message/sms/validCode/push/get"
const val unionUserAddEmail = "/unionUser/app/v1/user/add/email"
const val sendVerificationCode = "/unionUser/app/v1/public/retrieve/verificationCode/push"
/**
 * This differs from sendVerificationCode: it is used by the email confirm flow.
 */
const val send_verificationCode = "/unionUser/app/v1/user/confirm/email/send/verificationCode"
const val confirm_email = "/unionUser/app/v1/user/confirm/email"
const val demoLogin: String = "/unionUser/app/v1/public/demoLogin"
const val demoList: String = "/unionUser/app/v1/public/demo/visitor/list"
const val v5_refreshCache = "/proxy/login/refreshCache"
const val installer_refreshCache = "/installerApp/v1/account/refreshCache"
const val accountListV2 = "/unionUser/app/v2/public/user/account/list"
const val resetPassword = "/unionUser/app/v1/public/retrieve/password"

const val UnionUser_API_Publish_Email_GetCode = "/unionUser/app/v1/public/email/getCode"
