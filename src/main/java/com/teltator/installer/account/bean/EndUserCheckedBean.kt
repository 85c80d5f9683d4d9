package com.teltator.installer.account.bean

import androidx.databinding.BaseObservable

/**
 * 记录选中的Users
 * @property userId 用户Id
 * @property loginName 登录名
 * @property email 邮箱
 * @property isChecked 是否被选中
 * @property relId 关联ID
 * @property relName 关联名称
 */
data class EndUserCheckedBean(
    val userId: String,
    val loginName: String,
    val email: String,
    var isChecked: Boolean = false,
    val relId: String,
    val relName: String
) : BaseObservable()
