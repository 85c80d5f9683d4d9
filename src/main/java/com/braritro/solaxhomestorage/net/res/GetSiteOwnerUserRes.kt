/*
 * Immutable holder that pairs a site id and name with one user's id, names and image tag; every
 * field is nullable.
 */
package com.braritro.solaxhomestorage.net.res

data class GetSiteOwnerUserRes(
    val siteId: String?,
    val siteName: String?,
    val userId: String?,
    val userImageTag: Int?,
    val loginName: String?,
    val userName: String?
)
