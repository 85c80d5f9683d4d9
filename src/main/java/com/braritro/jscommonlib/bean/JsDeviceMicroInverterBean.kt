/*
 * Renders a site id and a serial as siteId=…&sn=… followed by the base parameters.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class JsDeviceMicroInverterBean(
    val sn: String,
    val siteId: String
) : JsCommonBeanVue3() {
    override fun getParams(): String {
        return "siteId=${siteId}&sn=${sn}&${super.getParams()}"
    }
}
