/*
 * Request body that names a single site by its required siteId.
 */
package com.teltator.installer.data.network.req

data class GetSiteMngPriceReq(
    val siteId: String
)
