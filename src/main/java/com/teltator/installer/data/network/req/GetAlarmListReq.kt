/*
 * Carries the parameters of a paged alarm list request; only pageNo and errorLevelList have no
 * default, pageSize defaults to 10 and alarmStatus to 1.
 */
package com.teltator.installer.data.network.req

import com.teltator.installer.utils.DateUtils

/**
 * Date defaults are computed again on each construction with the yyyy-MM-dd pattern, and startTime
 * passes an offset of -30.
 */
data class GetAlarmListReq(
    val pageNo: Int,
    val pageSize: Int = 10,
    /**
     * 告警状态
     */
    val alarmStatus: Int? = 1,
    /**
     * 关键字
     */
    val matchQuery: String? = null,
    /**
     * 逆变器SN
     */
    val deviceSn: String? = null,
    /**
     * 通讯SN
     */
    val wsn: String? = null,
    /**
     * 告警分类
     */
    val category: Int? = null,
    /**
     * 设备类型
     */
    val deviceType: Int? = null,
    /**
     * 告警类型
     */
    val errorType: Int? = null,
    /**
     * 告警级别
     */
    val errorLevel: Int? = null,
    /**
     * 告警码
     */
    val errorCode: Int? = null,
    val startTime: String? = DateUtils.formatDate(
        "yyyy-MM-dd",
        -30
    ),
    val endTime: String? = DateUtils.formatDate("yyyy-MM-dd"),
    val errorLevelList: List<String>?
)
