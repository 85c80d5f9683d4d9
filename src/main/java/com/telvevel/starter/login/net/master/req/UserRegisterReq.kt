/*
 * Holds the fields of one user registration as an immutable value; every field except
 * agreementFlag is nullable and defaults to null, while agreementFlag defaults to 1.
 */
package com.telvevel.starter.login.net.master.req

data class UserRegisterReq(
    val loginName: String? = null,
    val verifyType: String? = null,
    val verificationCode: String? = null,
    val password: String? = null,
    val country: String? = null,
    val agreementFlag: Int = 1,
    val email: String? = null,
    val phone: String? = null,
    val zoneCode: String? = null,
    val verificationCodeNum: String? = null,
)
