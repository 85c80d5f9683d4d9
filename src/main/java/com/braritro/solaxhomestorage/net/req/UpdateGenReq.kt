/*
 * Carries a site identifier and an integer generator type as one request value.
 */
package com.braritro.solaxhomestorage.net.req

data class UpdateGenReq(
    val siteId: String,
    val genType: Int,
)
