/*
 * Groups one area's nation, id and currency code with an optional time zone and optional
 * daylight-saving start and end objects.
 */
package com.teltator.installer.data.network.resp

data class GetAreaListByNationResp (
    // 区域
    val area: String,
    // 是否有实际夏令时
    val dstFlag: Int?,
    // 夏令时结束时间
    val endDSTSetObj: EndDSTSetObjX?,
    // 国家
    val nation: String,
    // 夏令时开始时间
    val startDSTSetObj: StartDSTSetObjX?,
    // 时区
    val timeZone: String?,
    val id: String,
    //获取货币的code
    val currencyCode: String
)
