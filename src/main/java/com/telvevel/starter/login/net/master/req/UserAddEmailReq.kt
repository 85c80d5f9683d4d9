/*
 * Request body for adding an email; verificationCodeNum defaults to null, while verifyType has no
 * default.
 */
package com.telvevel.starter.login.net.master.req

data class UserAddEmailReq(
    val email:String,
    val verificationCode:String,
    val verificationCodeNum:String? = null,
    val verifyType:Int,
)
