/*
 * Carries one entry's package metadata as immutable values.
 */
package com.braritro.offlineres.net.res

/**
 * Only ver and websiteType are required; the other fields may be null.
 */
data class EntryItem(
    val entryCode: String? = "",
    val md5: String? = "",
    val path: String? = "",
    val pkgType: Int? = 0,
    val pkgUrl: String? = "",
    val size: String? = "",
    val updateType: Int? = 0,
    val ver: String,
    val websiteType: Int,
    val pkgUrlOssLink: String? = "",
)
