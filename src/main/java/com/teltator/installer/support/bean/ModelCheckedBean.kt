package com.teltator.installer.support.bean

/**
 *Description:机型列表
 */
data class ModelCheckedBean(
    val id: String?,
    /**
     * 机型编码
     */
    val inverterType: String?,
    /**
     * 机型名字
     */
    val inverterTypeName: String?,
    var isChecked: Boolean
)
