/*
 * Pairs an area code with its area name, both non-null.
 */
package com.teltator.installer.data.network.resp

data class RegionListResp(
        val areaCode: String,
        val areaName: String
)
