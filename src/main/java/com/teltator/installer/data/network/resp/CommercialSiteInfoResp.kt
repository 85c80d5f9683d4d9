package com.teltator.installer.data.network.resp

/**
 * Represents a commercial site information response.
 *
 * @property list A list of commercial site information items. (Default is an empty ArrayList.)
 */
data class CommercialSiteInfoResp(
    val list: List<CommercialSiteInfoItem>? = arrayListOf()
)
