/*
 * Wraps EndUserItem entries in list, which defaults to null rather than empty.
 */
package com.telvevel.starter.login.net.master.res

data class EndUserSignUpRes(
    val list: List<EndUserItem>? = null
)
