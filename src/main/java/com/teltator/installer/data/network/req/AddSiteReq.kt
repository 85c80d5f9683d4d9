package com.teltator.installer.data.network.req

import com.braritro.mastercommonlib.net.res.DstItemBean
import java.io.Serializable

/**
 * Java serialization requires DstItemBean to be Serializable too; userId is the only var, so it
 * can be set after construction.
 */
data class AddSiteReq(
    val siteName: String,//电站名称
    val capacity: Double?,//容量
    val batterySoc: Double?,//'电池SOC'
    val country: String,//国家
    val address: String,//地址
    val longitude: String,//经度
    val latitude: String,//纬度
    val timeZone: String,//时区
    val wifiSnList: List<String>?,//wifi设备码
    var userId: String?,//电站所属客户id
    val countryCode: String?,
    val startDSTSetObj: DstItemBean?,//开始日期
    val endDSTSetObj: DstItemBean?,//结束日期
    val nmi: String? = null,//nmi
    val areaCode: String? = "",//海外区域编码
) : Serializable
