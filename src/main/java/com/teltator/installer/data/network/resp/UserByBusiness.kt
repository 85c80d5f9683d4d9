/*
 * Wraps a nullable list of member records and prints it through a custom toString.
 */
package com.teltator.installer.data.network.resp

//  根据类型获取成员信息
data class UserByBusiness(
    val records: MutableList<UserByBusinessBean>? = null
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("UserByBusiness(records=")
        // A null list is appended as the text null, so toString still succeeds.
        builder.append(records).append(')')
        return builder.toString()
    }

}
