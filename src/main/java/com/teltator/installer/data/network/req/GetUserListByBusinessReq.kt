/*
 * Paged request: businessType, loginName and relId, plus pageNo and pageSize, all required.
 */
package com.teltator.installer.data.network.req

data class GetUserListByBusinessReq(
    val businessType: Int,
    val loginName: String,
    val relId: String,
    val pageNo: Int,
    val pageSize: Int
)
