/*
 * Paged list of SiteListItem records with an extra extData map, where every field is nullable.
 */
package com.braritro.commonbusinesslib.plant.net.res

data class InstallerSiteMngListRes(
    val current: Int?,
    val pages: Int?,
    val records: List<SiteListItem>?,
    val size: Int?,
    val total: Int?,
    val extData: Map<String, Any>?
)
