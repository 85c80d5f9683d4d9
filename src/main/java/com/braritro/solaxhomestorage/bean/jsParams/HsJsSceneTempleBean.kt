/*
 * Builds the siteId, sceneSetId and isApply pairs, in that order, before the JsCommonBeanVue3
 * parameters.
 */
package com.braritro.solaxhomestorage.bean.jsParams

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class HsJsSceneTempleBean(
    val siteId: String,
    val sceneSetId: String,
    val isApply: Int? = 0
) : JsCommonBeanVue3() {
    override fun getParams(): String {
        return StringBuilder()
            .append("siteId=").append(siteId)
            .append("&sceneSetId=").append(sceneSetId)
            .append("&isApply=").append(isApply)
            .append("&").append(super.getParams()).toString()
    }
}
