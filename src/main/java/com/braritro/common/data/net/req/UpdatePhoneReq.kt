/*
 * Request bundling phone, zone code, password and three verification fields, all required, none
 * defaulted.
 */
package com.braritro.common.data.net.req

data class UpdatePhoneReq(
    val verificationCode: String,
    val verifyType: String,
    val verificationCodeNum: String,
    val phone: String,
    val zoneCode: String,
    val password: String
)
