/*
 * id and type default to null; email and username are required and never null.
 */
package com.telvevel.starter.login.net.master.res

data class EndUserItem(
    val id: String? = null,
    val type: Int? = null,
    val email: String,
    val username: String
)
