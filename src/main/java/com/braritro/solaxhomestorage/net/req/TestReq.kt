/*
 * Holds a String siteId with pageNo and pageSize; all three are required, with no defaults.
 */
package com.braritro.solaxhomestorage.net.req

data class TestReq(
    val siteId: String,
    val pageNo: Int,
    val pageSize: Int
)
