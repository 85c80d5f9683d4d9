/*
 * Body for the entry-version lookup: entry codes plus app, system and user fields.
 */
package com.braritro.offlineres.net.req

data class VueSrcEntryListRequest(
    val websiteType: String,
    val miniVer: String,
    val appSysVer: String,
    val appSys: Int,
    val appVer: String,
    val entryCodeList: List<String>,
    val userId: String
)
