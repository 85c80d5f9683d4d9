/*
 * Holds one row of paged user data, where loginName, enableFlag and userId cannot be null and
 * email has no default.
 */
package com.teltator.installer.data.network.resp

// 人员分页数据
data class UserPageItemResp(
    val loginName: String,
    val enableFlag: Int,
    val userId: String,
    val country: String? = "",
    val address: String? = "",
    val phone: String? = "",
    val email: String?,
    var userImageTag: Int? = -1,
    var verifyType: Int? = null
) {
    override fun toString(): String {
        // Prints all nine properties in declaration order.
        return "UserPageItemResp(loginName=$loginName, enableFlag=$enableFlag, userId=$userId, country=$country, address=$address, phone=$phone, email=$email, userImageTag=$userImageTag, verifyType=$verifyType)"
    }
}
