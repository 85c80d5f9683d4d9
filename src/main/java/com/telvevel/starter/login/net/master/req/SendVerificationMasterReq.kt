/*
 * Request body for sending a verification code; all four fields are required and none may be null.
 */
package com.telvevel.starter.login.net.master.req

data class SendVerificationMasterReq(
    val accountType: Int,
    val codeType: Int,
    val email: String,
    val username: String,
)
