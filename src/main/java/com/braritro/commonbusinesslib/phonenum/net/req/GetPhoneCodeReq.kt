/*
 * Parameters for requesting a phone verification code; only zoneCode may be left out.
 */
package com.braritro.commonbusinesslib.phonenum.net.req

data class GetPhoneCodeReq(
    val accountType: Int,
    val codeType: Int,
    val zoneCode: String? = null,
    val userId: String,
    val username: String
)
