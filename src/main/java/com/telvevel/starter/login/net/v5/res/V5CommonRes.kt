/*
 * Bundles a required failure flag with an optional Throwable and an optional result of type T.
 */
package com.telvevel.starter.login.net.v5.res

data class V5CommonRes<T>(
    val isFailure: Boolean,
    val e: Throwable? = null,
    val result: T? = null,
)
