/*
 * Needs codeType and email; accountType defaults to 1 when left out.
 */
package com.telvevel.starter.login.net.master.req

data class VerificationCodeMasterReq(
    val codeType: Int,
    val email: String,
    val accountType: Int  = 1
)
