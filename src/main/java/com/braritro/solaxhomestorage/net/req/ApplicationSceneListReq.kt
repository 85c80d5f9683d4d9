/*
 * Holds a site ID with page number and page size for a paged request.
 */
package com.braritro.solaxhomestorage.net.req

data class ApplicationSceneListReq(
    val siteId: String,
    val pageNo: Int,
    val pageSize: Int,
)
