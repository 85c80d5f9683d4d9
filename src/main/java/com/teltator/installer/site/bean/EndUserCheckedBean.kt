package com.teltator.installer.site.bean

/**
 * des 界面筛选数据
 *
 */
data class EndUserCheckedBean(
    val userId: String,
    val loginName: String,
    val email: String,
    var isChecked: Boolean,
    val isVirtualUser: Boolean,
    var userImageTag: Int? = -1
)
