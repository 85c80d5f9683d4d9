/*
 * Builds the alarm list query as stationId=<id>& followed by the base class's parameters.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

/**
 * 电站id
 */
class JsAlarmListBean(
    val stationId: String,
) : JsCommonBeanVue3() {

    override fun getParams():String=StringBuilder("stationId=").append(
        stationId,
    ).append('&').append(
        super.getParams(),
    ).toString()
}
