/*
 * Pairs a user id with a login name; both are nullable and default to empty strings.
 */
package com.braritro.common.data.user.bean

data class SelectOwnerBean(
    val userId: String? = "",
    val loginName: String? = ""
)
