/*
 * Always puts a fixed anyProxy=1 pair in front of the base class parameters.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class JsWarrantyBean : JsCommonBeanVue3() {
    override fun getParams(): String {
        return StringBuilder("anyProxy=1&").append(super.getParams()).toString()
    }
}
