/*
 * Mutable holder that pairs a site's summary and detail responses, both null until assigned, with
 * a selection flag.
 */
package com.braritro.solaxhomestorage.bean

import com.braritro.solaxhomestorage.net.res.SiteInfoResp
import com.braritro.solaxhomestorage.net.res.siteDetail.SiteDetailResp

class SiteInfoWrapper {
    var siteInfo: SiteInfoResp? = null
    var siteDetailResp: SiteDetailResp? = null
    var preSiteId : String? = null  // 上次选中的子站点
    var isSelected = false
}
