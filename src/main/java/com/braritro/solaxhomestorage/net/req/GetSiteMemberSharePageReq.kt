/*
 * Paged request body; pageNo and pageSize are passed through unchecked, and reqTime stamps
 * construction time.
 */
package com.braritro.solaxhomestorage.net.req

data class GetSiteMemberSharePageReq(
    val pageNo: Int,
    val pageSize: Int,
    val siteId: String,
    val reqTime: Long = System.currentTimeMillis()
)
