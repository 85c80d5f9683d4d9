/*
 * Result and code are optional Strings, but success has no default and must be given.
 */
package com.telvevel.starter.login.net.v5.res

data class V5ResetPwdRes(
    val result: String? = null,
    val code: String? = null,
    val success: Boolean,
)
