/*
 * Builds the query string for a layout page from the user type and site, followed by the
 * parameters of the install Vue2 base bean.
 */
package com.teltator.installer.data.jsParams

import com.teltator.installer.data.jsParams.base.InstallBaseVue2Bean

class InstallJsLayoutBean(
    val userType: Int,
    val siteId: String,
    val tokenIdss: String,

    ) : InstallBaseVue2Bean(tokenIds = tokenIdss) {

    /**
     * tokenIdss is not written here; it reaches the base bean only through its tokenIds argument.
     */
    override fun getParams(): String {
        return StringBuilder("userType=")
            .append(userType)
            .append("&siteId=")
            .append(siteId)
            .append("&")
            .append(super.getParams())
            .toString()
    }

}
