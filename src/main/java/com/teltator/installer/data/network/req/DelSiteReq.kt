/*
 * All five fields are required and non-nullable, and none has a default.
 */
package com.teltator.installer.data.network.req

data class DelSiteReq(
    val verifyCode: String,
    val siteId: String,
    val userId: String,
    val verifyType: Int,
    val verificationCodeNum: String
)
