/*
 * Builds the live-data query from anyProxy, userId and stationId, followed by the base parameters.
 */
package com.braritro.jscommonlib.bean

import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

/**
 * 使用了匿名代理
 * userId:	用户账号id
 * stationId:	电站id
 */
class JsClLiveDataBean(
    val stationId: String?,
    val anyProxy: Int = 1,
    val userId: String = CommonUserManager.getCommonUser()?.userId ?: ""
) : JsCommonBeanVue3() {

    /**
     * userId is resolved once at construction and is an empty string when there is no common user.
     * A null stationId is written as stationId=null.
     */
    override fun getParams(): String {
        return StringBuilder("anyProxy=")
            .append(anyProxy).append("&userId=")
            .append(userId).append("&stationId=")
            .append(stationId)
            .append('&').append(super.getParams())
            .toString()
    }
}
