/*
 * Request body holding a single required, non-null nmi string.
 */
package com.braritro.commonbusinesslib.plant.net.req

data class NMICheckNumReq(
    val nmi: String,
)
