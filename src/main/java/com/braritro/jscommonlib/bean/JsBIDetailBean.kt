package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

/**
 * 构造方法
 * @param sn inverterSn 逆变器序列号
 * @param wifiSn dataLoggerSn 数据记录器序列号
 */
class JsBIDetailBean(
    val sn: String,
    val wifiSn: String
) : JsCommonBeanVue3() {
    /**
     * Example: sn A1 and wifiSn B2 give sn=A1&wifiSn=B2& followed by the base parameters.
     */
    override fun getParams(): String = StringBuilder().apply {
        append("sn=").append(sn)
        append("&wifiSn=").append(wifiSn)
        append('&')
        append(super.getParams())
    }.toString()
}
