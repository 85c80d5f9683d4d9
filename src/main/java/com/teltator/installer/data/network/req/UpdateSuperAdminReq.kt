/*
 * Request payload with a single string field, optUserId, and nothing else.
 */
package com.teltator.installer.data.network.req

data class UpdateSuperAdminReq(
    val optUserId: String,//操作员id
)
