package com.braritro.solaxhomestorage.bean.jsParams

import com.braritro.solaxhomestorage.bean.jsParams.base.HsBaseVue2Bean

/**
 * siteIds goes to the base constructor as its siteId, so the base decides where it appears.
 */
class HsJsLayoutPlantBean(
    val versionType: String,
    val siteIds: String
) : HsBaseVue2Bean(siteId = siteIds) {

    override fun getParams(): String {
        return StringBuilder()
            .append("versionType=").append(versionType)
            .append("&").append(super.getParams()).toString()
    }
}
