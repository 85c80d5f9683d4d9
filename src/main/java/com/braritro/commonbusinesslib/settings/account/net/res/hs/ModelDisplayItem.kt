/*
 * Pairs a display switch and a path with a url that may be null.
 */
package com.braritro.commonbusinesslib.settings.account.net.res.hs

data class ModelDisplayItem(
    val display: Boolean,
    val path: String,
    val url: String?
)
