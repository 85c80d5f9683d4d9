/*
 * Combines an optional SiteOwnerInfo with a required QueryUser into one value.
 */
package com.braritro.solaxhomestorage.net.res

data class PlantOwnerExtData(
    val siteOwnerInfo: SiteOwnerInfo?,
    val queryUser: QueryUser
)
