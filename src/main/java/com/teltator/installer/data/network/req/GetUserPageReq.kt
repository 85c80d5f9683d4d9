/*
 * Carries a page number for a user query; loginName is nullable but defaults to empty.
 */
package com.teltator.installer.data.network.req

data class GetUserPageReq(
    val pageNo: Int, // 当前页面
    val pageSize: Int = 10, // 每页显示条数
    val loginName: String? = ""
)
