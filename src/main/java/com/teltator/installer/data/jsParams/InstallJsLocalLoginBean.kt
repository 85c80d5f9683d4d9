/*
 * Builds the query string for a local login page from an integer login flag, followed by the Vue2
 * base parameters.
 */
package com.teltator.installer.data.jsParams

import com.teltator.installer.data.jsParams.base.BaseVue2Bean

class InstallJsLocalLoginBean(
    val isLogin: Int,
) : BaseVue2Bean() {


    /**
     * For isLogin 1 the result is "isLogin=1&" followed by the base string.
     */
    override fun getParams(): String {
        return StringBuilder("isLogin=")
            .append(isLogin)
            .append("&")
            .append(super.getParams())
            .toString()
    }
}
