/*
 * Request carrying only a non-null site identifier, with no optional fields.
 */
package com.teltator.installer.data.network.req

data class SiteInfoReq(
    val siteId: String
)
