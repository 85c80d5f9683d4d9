/*
 * Builds the after-sale application query from anyProxy alone (default 1), followed by the base
 * class's parameters.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

/**
 * 匿名代理()         int
 */
class JsAfterSaleApplyBean(
    val anyProxy: Int = 1
) : JsCommonBeanVue3() {
    override fun getParams(): String = StringBuilder().apply {
        append("anyProxy=").append(anyProxy)
        append('&')
        append(super.getParams())
    }.toString()
}
