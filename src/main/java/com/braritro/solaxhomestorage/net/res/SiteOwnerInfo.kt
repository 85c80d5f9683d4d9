/*
 * Holds a site's id and name with its owner's user details, all nullable.
 */
package com.braritro.solaxhomestorage.net.res

data class SiteOwnerInfo(
    val siteId: String?,
    val siteName: String?,
    val userId: String?,
    val userName: String?,
    val userImageTag: Int?,
    val loginName: String?
)
