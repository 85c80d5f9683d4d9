/*
 * Holds optional exception text and an untyped result; success defaults to false when omitted.
 */
package com.telvevel.starter.login.net.v5.res

data class v5LoginRes(
    val exception: String? = null,
    val result: Any? = null,
    val success: Boolean = false

)
