/*
 * Holds optional exception text and a String result, both defaulting to null.
 */
package com.telvevel.starter.login.net.v5.res

data class V5ForgotPwsRes(
    val exception: String? = null,
    val result: String? = null,

    )
