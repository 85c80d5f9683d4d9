/*
 * Holds a user's profile fields; only userImageTag and zoneCode have defaults (-1 and empty text)
 * and can be reassigned, so every other argument must be passed when constructing it.
 */
package com.teltator.installer.data.network.resp

data class UserInfo(
    /**
     * 用户名
     */
    val loginName: String?,
    /**
     * 昵称
     */
    val userName: String?,
    val id: String?,
    val relId: String?,
    val email: String?,
    val userType: Int?,
    val firmName: String?,
    var userImageTag: Int? = -1,
    var zoneCode: String? = ""
) {
    override fun toString(): String {
        // Prints all nine properties in declaration order, null ones as null.
        return "UserInfo(" +
                "loginName=$loginName, " +
                "userName=$userName, " +
                "id=$id, " +
                "relId=$relId, " +
                "email=$email, " +
                "userType=$userType, " +
                "firmName=$firmName, " +
                "userImageTag=$userImageTag, "+
                "zoneCode=$zoneCode)"
    }
}
