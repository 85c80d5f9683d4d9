/*
 * Builds a key=value query string from the scene-editing fields, then appends the parameters from
 * JsCommonBeanVue3.
 */
package com.braritro.solaxhomestorage.bean.jsParams

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class HSJsEditAutomationBean(
    val siteId: String,
    val editType: Int,
    val sceneSetId: String? = null,//场景id
    val sceneTitle: String? = null,//名称
    val sceneCode: String? = null,//场景code
) : JsCommonBeanVue3() {

    /**
     * Null scene fields are written as the text null. For example, siteId S1, editType 2 and
     * nothing else gives siteId=S1&sceneSetId=null&sceneTitle=null&editType=2&sceneCode=null&
     * followed by the base string.
     */
    override fun getParams(): String {
        return StringBuilder()
            .append("siteId=").append(siteId)
            .append("&sceneSetId=").append(sceneSetId)
            .append("&sceneTitle=").append(sceneTitle)
            .append("&editType=").append(editType)
            .append("&sceneCode=").append(sceneCode)
            .append("&").append(super.getParams()).toString()
    }
}
