/*
 * Holds one optional matchQuery string, which stays null unless the caller supplies it.
 */
package com.braritro.solaxhomestorage.net.req

data class QuerySiteListReq(
    val matchQuery: String? = null
)
