/*
 * Immutable single-field request body whose non-null siteId must be supplied at construction.
 */
package com.braritro.solaxhomestorage.net.req

data class GetSiteOwnerUserReq(
    val siteId: String
)
