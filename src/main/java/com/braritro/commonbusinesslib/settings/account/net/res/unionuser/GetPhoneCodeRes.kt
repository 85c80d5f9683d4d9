/*
 * Holds verificationCodeNum as a String, not as a numeric type.
 */
package com.braritro.commonbusinesslib.settings.account.net.res.unionuser

data class GetPhoneCodeRes(
    val verificationCodeNum: String
)
