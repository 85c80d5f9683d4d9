/*
 * Groups identity, token and counter fields; every property is nullable, so readers must handle
 * any of them being absent.
 */
package com.teltator.installer.data.network.resp

data class LoginResp(
    val relId:String?,
    val token: String?,
    val loginName: String?,
    val userName: String?,
    val email: String?,
    val userId: String?,
    val userType: Int?,
    val agreementFlag: Int?,
    val activeFlag: Int?,
    val companyName: String?,
    val remainTimes: Int?,
    val lockMinutes: Int?,
    val errorTimes: Int?,
    val country: String?,
)
