/*
 * One site's id and name; both nullable, defaulting to empty strings.
 */
package com.teltator.installer.data.network.resp

data class SiteInfoItem(
    val id: String? = "",
    val siteName: String? = ""
)
