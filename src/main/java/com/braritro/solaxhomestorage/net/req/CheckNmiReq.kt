/*
 * Wraps a single nmi string as a request value.
 */
package com.braritro.solaxhomestorage.net.req

data class CheckNmiReq(
    val nmi: String
)
