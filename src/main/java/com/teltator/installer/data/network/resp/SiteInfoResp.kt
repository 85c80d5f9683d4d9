/*
 * Site and inverter totals plus the site list; counts default to zero.
 */
package com.teltator.installer.data.network.resp

data class SiteInfoResp(
    val siteCount: Int = 0,
    val inverterCount: Int = 0,
    val siteInfoList: List<SiteInfoItem>? = arrayListOf()
)
