package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

/**
 * 构造方法
 *
 * @param bmuSn      bmu序列号 (字符串)
 * @param deviceSn   关联的逆变器序列号 (字符串)
 * @param batterySource 电池来源
 */
class JsBatteryRealTimeBean(
    val bmuSn: String,
    val deviceSn: String,
    val batterySource: Int,
) : JsCommonBeanVue3() {
    /**
     * Order is bmuSn, deviceSn, batterySource. batterySource is a non-null Int, so it is always
     * written as digits.
     */
    override fun getParams(): String=StringBuilder("bmuSn=").append(
        bmuSn,
    ).append("&deviceSn=").append(
        deviceSn,
    ).append("&batterySource=").append(
        batterySource,
    ).append('&').append(
        super.getParams(),
    ).toString()
}
