/*
 * Immutable firm request; the seven fields from userName to country are required, while firmShort,
 * relation, telphone, address and abn default to null.
 */
package com.teltator.installer.data.network.req

data class AddFirmReq(
    val userName: String,
    val password: String,
    val repassword: String,
    val type: Int,
    val firmName: String,
    val email: String,
    val country: String,
    val firmShort: String? = null,
    val relation: String? = null,
    val telphone: String? = null,
    val address: String? = null,
    val abn: String? = null
)
