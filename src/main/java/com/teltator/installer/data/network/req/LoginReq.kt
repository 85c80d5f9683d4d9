/*
 * Pairs a login name and a password, both required and non-null.
 */
package com.teltator.installer.data.network.req

data class LoginReq(
    val loginName: String,
    val password: String
)
