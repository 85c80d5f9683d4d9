/*
 * Country entry where only countryName is required and every other field defaults to null.
 */
package com.braritro.commonbusinesslib.plant.net.res

data class MasterCountryItem(
    val id: String? = null,
    val countryCode: String? = null,
    val countryName: String,
    val countryNum: String? = null,
    val longitude:Double? = null,
    val latitude: Double? = null
)
