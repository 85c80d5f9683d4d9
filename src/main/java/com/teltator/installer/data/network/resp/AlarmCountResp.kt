package com.teltator.installer.data.network.resp

/**
 * 故障电站数量 响应
 */
class AlarmCountResp(
    val sumAlarmCount: Int? = 0)
