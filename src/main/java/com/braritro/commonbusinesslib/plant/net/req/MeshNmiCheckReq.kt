/*
 * Immutable holder that pairs a required businessType with a non-null nmi string.
 */
package com.braritro.commonbusinesslib.plant.net.req

data class MeshNmiCheckReq(
    val businessType: Int,
    val nmi: String
)
