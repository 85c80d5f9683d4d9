/*
 * Immutable end-user request; address, phone and phoneAreaCode are nullable and default to empty
 * strings.
 */
package com.teltator.installer.data.network.req

data class AddEndUserReq(
    val loginName: String,
    val password: String,
    val country: String,
    val enableFlag: Int,
    val email: String,
    val address: String? = "",
    val phone: String? = "",
    val phoneAreaCode: String? = ""
)
