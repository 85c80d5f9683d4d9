/*
 * Pairs a string named latter with a mutable list of CountryListResp entries.
 */
package com.telvevel.starter.login.net.master.req

import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp

data class TextEntity(
    val latter: String,
    val data: MutableList<CountryListResp>,
)
