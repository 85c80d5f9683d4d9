/*
 * Pairs a shareCode with reqTime, which defaults to the epoch milliseconds at construction.
 */
package com.braritro.solaxhomestorage.net.req

data class QuashShareCodeReq(
    val shareCode: String,
    val reqTime: Long = System.currentTimeMillis()
)
