/*
 * Holds one member's fields, all nullable; the string fields default to empty text, isChecked to
 * false and userImageTag to -1, and isChecked, userImageTag and verifyType are var so they can be
 * changed after construction.
 */
package com.teltator.installer.data.network.resp

//   根据类型获取成员信息
data class UserByBusinessBean(
    val id: Long? = null,
    val userName: String? = "",
    val userType: Int? = null,
    val imageUrl: String? = "",
    val email: String? = "",
    var isChecked: Boolean? = false,
    var userImageTag: Int? = -1,
    var verifyType: Int? = null,
    val phone: String? = "",
) {
    override fun toString(): String {
        // Prints all nine properties in declaration order, with null values shown as null.
        return "UserByBusinessBean(" +
                "id=$id, " +
                "userName=$userName, " +
                "userType=$userType, " +
                "imageUrl=$imageUrl, " +
                "email=$email, " +
                "isChecked=$isChecked, " +
                "userImageTag=$userImageTag, " +
                "verifyType=$verifyType, " +
                "phone=$phone" +
                ")"
    }
}
