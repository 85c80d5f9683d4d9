package com.braritro.solaxhomestorage.net.res

/**
 * 站点列表
 */
data class SiteListResp (
    //总共多少
    val total: Int,
    //当前页码
    val current:Int,
    //总共多少页
    val pages:Int,
    //当前页中多少条
    val size:Int,
    //当前页中具体的数据
    val records: List<SiteInfoResp>? =null
)
