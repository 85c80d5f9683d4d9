/*
 * Sends isLogin as an integer before the base parameters: isLogin=1& followed by
 * HsBaseVue2Bean.getParams.
 */
package com.braritro.solaxhomestorage.bean.jsParams

import com.braritro.solaxhomestorage.bean.jsParams.base.HsBaseVue2Bean

class HsJsLocalLoginBean(
    val isLogin: Int
) : HsBaseVue2Bean() {
    override fun getParams(): String {
        return StringBuilder()
            .append("isLogin=").append(isLogin)
            .append("&").append(super.getParams()).toString()
    }
}
