/*
 * verifyType defaults to 1, so only verifyCode and userId must be supplied.
 */
package com.teltator.installer.data.network.req

data class DelBusinessReq(
    val verifyType: Int? = 1,
    val verificationCodeNum: String? = "",
    val verifyCode: String,
    val userId: String
)
