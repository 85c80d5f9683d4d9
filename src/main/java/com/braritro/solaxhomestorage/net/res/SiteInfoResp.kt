package com.braritro.solaxhomestorage.net.res

/**
 *站点信息
 */
data class SiteInfoResp (
    /*站点id*/
    var siteId: String?="",
    /*站点名称*/
    val siteName: String?="",
    /*用户id*/
    val userId: String?="",
    /*用户名*/
    val userName: String?="",
    /*站点创建时间*/
    val siteCreateTime: String?="",
    /*优先显示站点*/
    val showFirst: Int = 0,
    val layout: Boolean? = false,
    val flexibleExport: Boolean? = false,
)
