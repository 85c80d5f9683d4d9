/*
 * Data class holding sn and registerNo, with generated equals, hashCode and copy.
 */
package com.braritro.plant.net.req

data class CheckReq(
    val sn: String,
    val registerNo: String,
)
