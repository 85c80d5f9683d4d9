/*
 * Carries a nullable Int code and exception text, both null by default.
 */
package com.telvevel.starter.login.net.v5.res

data class V5ActivieRes(
    val code: Int? = null,
    val exception: String? = null,
)
