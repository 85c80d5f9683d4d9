/*
 * Builds the query string for a warranty page from the user type and user id, followed by the
 * install Vue2 base parameters.
 */
package com.teltator.installer.data.jsParams

import com.teltator.installer.data.jsParams.base.InstallBaseVue2Bean

class InstallJsWarrantyBean(
    val userType: Int,
    val userId: String,
    val tokenIdss: String,

    ) : InstallBaseVue2Bean(tokenIds = tokenIdss) {

    /**
     * tokenIdss is not in this string; it goes to the base bean only as its tokenIds argument.
     */
    override fun getParams(): String {
        return StringBuilder("userType=")
            .append(userType)
            .append("&userId=")
            .append(userId)
            .append("&")
            .append(super.getParams())
            .toString()
    }
}
