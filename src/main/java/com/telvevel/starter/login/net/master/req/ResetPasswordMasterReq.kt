/*
 * Request body for resetting a password, combining account, verification and phone fields;
 * verificationCodeNum and email default to null and verifyType to 1.
 */
package com.telvevel.starter.login.net.master.req

data class ResetPasswordMasterReq(
    val type: Int,
    val password: String,
    val username: String,
    val verificationCode: String,
    val verificationCodeNum: String? = null,
    val email: String? = null,
    val verifyType: Int = 1,
    val zoneCode: String,
    val phone: String,
)
