/*
 * Holds a user id, login name, email and image tag, each of which may be null.
 */
package com.teltator.installer.data.network.resp

data class OrganizationUserBean(
    val userId: String?,
    val loginName: String?,
    val email: String?,
    val userImageTag: Int?
)
