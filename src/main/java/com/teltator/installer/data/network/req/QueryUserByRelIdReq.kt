/*
 * Requires a relId; loginName and userId are nullable but default to empty strings.
 */
package com.teltator.installer.data.network.req

data class QueryUserByRelIdReq(
    val relId: String,
    val loginName: String? = "",
    val userId: String? = ""
)
