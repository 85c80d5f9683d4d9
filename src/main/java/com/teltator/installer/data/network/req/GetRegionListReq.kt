/*
 * Plain request class: countyCode is required, disasterAreaName is nullable and defaults to empty.
 */
package com.teltator.installer.data.network.req

class GetRegionListReq(
    val countyCode: String,
    val disasterAreaName: String? = ""
)
