/*
 * Pairs a nullable Int code with an untyped result; both default to null.
 */
package com.telvevel.starter.login.net.v5.res

data class V5AcListRes(
    val code: Int? = null,
    val result: Any? = null,
)
