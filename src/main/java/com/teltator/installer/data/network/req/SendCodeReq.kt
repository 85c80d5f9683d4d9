/*
 * Holds user and account fields, where accountType and codeType default to -1.
 */
package com.teltator.installer.data.network.req

data class SendCodeReq(
    val accountType: Int? = -1,
    val codeType: Int? = -1,
    val username: String,
    val userId: String,// 用户id
    val zoneCode: String?=""
)
