package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

/**
 * 电价指数
 */
class JsEpriceIndexBean : JsCommonBeanVue3() {
}
