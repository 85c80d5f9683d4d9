/*
 * Value holder with a single required, non-null providerOrgNo string.
 */
package com.braritro.commonbusinesslib.plant.net.req

data class MeshGetServiceProviderInfo(
    val providerOrgNo: String
)
