/*
 * Describes a user tied to a relation id, with login, contact and zone details.
 */
package com.teltator.installer.data.network.resp

data class QueryUserByRelIdResp(
        val createTime: String?,
        val loginName: String,
        val userId: String,
        val email: String?,
        val phone: String?,
        val zoneCode: String?,
        val isVirtualUser: Boolean,
        val relId: String,
        val relName: String,
        var userImageTag: Int? = -1,
        var verifyType: Int? = -1,
)
