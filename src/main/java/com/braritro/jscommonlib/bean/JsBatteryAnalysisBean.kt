package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

/**
 * 站点gid	siteId
 * 智能调度模式状态 int
 * 币种单位	currencySymbol
 * @param siteId  站点gid
 * @param smartScheduleModeStatus  智能调度模式状态 int
 * @param currencySymbol  币种单位
 */

class JsBatteryAnalysisBean(
    val siteId: String,
    val smartScheduleModeStatus: Int,
    val currencySymbol: String
) : JsCommonBeanVue3() {
    /**
     * Example: siteId 7, status 1 and symbol EUR give
     * siteId=7&smartScheduleModeStatus=1&currencySymbol=EUR& then the base parameters.
     */
    override fun getParams(): String = StringBuilder().apply {
        append("siteId=").append(siteId)
        append("&smartScheduleModeStatus=").append(smartScheduleModeStatus)
        append("&currencySymbol=").append(currencySymbol)
        append('&')
        append(super.getParams())
    }.toString()
}
