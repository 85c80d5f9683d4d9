/*
 * Holds one entry as required non-null strings; websiteType is a String here, unlike the Int in
 * EntryItem.
 */
package com.braritro.offlineres.net.res

data class VueSrcEntryResult(
    val websiteType: String,
    val entryCode: String,
    val ver: String,
    val path: String,
    val pkgUrl: String,
    val md5: String,
    val size: String
)
