/*
 * Request body pairing a shareCode with reqTime, which defaults to construction-time epoch
 * milliseconds unless passed explicitly.
 */
package com.braritro.solaxhomestorage.net.req

data class GetShareCodeStatusReq(
    val shareCode: String,
    val reqTime: Long = System.currentTimeMillis()
)
