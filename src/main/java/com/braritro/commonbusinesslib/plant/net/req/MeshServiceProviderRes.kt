/*
 * Holds one nullable providerName with no default, so every construction must pass a value, which
 * may be null.
 */
package com.braritro.commonbusinesslib.plant.net.req

data class MeshServiceProviderRes(
    val providerName: String?
)
