/*
 * Holds one required, immutable country code string and nothing else.
 */
package com.braritro.common.data.net.req

data class GetCityListReq(
    val countryCode: String,
)
