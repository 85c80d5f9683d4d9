/*
 * Groups a mutable list of CountryListResp under one latter string.
 */
package com.teltator.installer.main.bean

import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp

data class CountryRegionTextEntity(
    val latter: String,
    val data: MutableList<CountryListResp>,
)
