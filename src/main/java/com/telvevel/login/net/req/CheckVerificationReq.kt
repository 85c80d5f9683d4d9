/*
 * Request body sent to the activation endpoint by CLRepositoryLoginClient.activeAccount.
 */
package com.telvevel.login.net.req

data class CheckVerificationReq(
    val verificationCode: String,
    val email: String,
    val verificationCodeNum:String,
)
