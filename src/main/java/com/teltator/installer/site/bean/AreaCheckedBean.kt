package com.teltator.installer.site.bean

/**
 * des 地区筛选数据
 */
data class AreaCheckedBean(
    val area: String,
    val currencyCode: String,
    val nation: String,
    var isChecked: Boolean
)
