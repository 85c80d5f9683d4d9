/*
 * countryCode comes before the required businessType, so leaving countryCode out needs a named
 * businessType argument.
 */
package com.braritro.commonbusinesslib.plant.net.req

data class MeshCountryListReq(
    val countryCode: String? = null,
    val businessType: Int
)
