/*
 * Declares no members, so its query parameters come entirely from JsCommonBeanVue3.
 */
package com.braritro.jscommonlib.bean

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class JsSafetyCertificationBean : JsCommonBeanVue3() {
}
