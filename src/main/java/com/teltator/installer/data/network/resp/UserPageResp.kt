package com.teltator.installer.data.network.resp

// 人员分页
data class UserPageResp(
    val records: List<UserPageItemResp>?,
    val current: Int?,
    val pages: Int?
)
