/*
 * Turns an alarm's id, state, station and station type into name=value pairs, followed by the base
 * parameters.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

/**
 *(字符串):  告警id
 * 告警状态
 * 电站id
 * appSubType: 电站类型
 */
class JsAlarmDetailBean(
    val alarmId: String,
    val alarmState: Int? = null,
    val stationId: String? = null,
    val appSubType: Int,
) : JsCommonBeanVue3() {

    /**
     * A null stationId leaves its pair out entirely, but a null alarmState is still written, as
     * alarmState=null.
     */
    override fun getParams():String=StringBuilder("alarmId=").append(
        alarmId,
    ).append("&alarmState=").append(
        alarmState,
    ).append(
        if (stationId != null) "&stationId=$stationId" else "",
    ).append("&appSubType=").append(
        appSubType,
    ).append('&').append(
        super.getParams(),
    ).toString()
}
