/*
 * The code here is a String, and success and message have no defaults, so callers must pass both.
 */
package com.telvevel.starter.login.net.v5.res

data class V5AnyRes(
    val code: String? = null,
    val success: Boolean,
    val message: String?,
)
