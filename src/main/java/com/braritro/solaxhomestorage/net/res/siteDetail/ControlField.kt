/*
 * Groups two counts and a Pile; every field is required and non-null.
 */
package com.braritro.solaxhomestorage.net.res.siteDetail

data class ControlField(
    val biCount: Int,
    val pileCount: Int,
    val pile: Pile,
)
