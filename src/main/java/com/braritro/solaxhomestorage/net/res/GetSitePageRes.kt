/*
 * Immutable holder of a page count and its list of Records; neither field may be null.
 */
package com.braritro.solaxhomestorage.net.res

data class GetSitePageRes(
    val pages: Int,
    val records: List<Records>
)
