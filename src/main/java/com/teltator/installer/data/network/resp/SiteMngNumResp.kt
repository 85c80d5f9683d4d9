/*
 * Four non-null integer counts: fault, normal, offLine and total.
 */
package com.teltator.installer.data.network.resp

data class SiteMngNumResp(
    val fault: Int,
    val normal: Int,
    val offLine: Int,
    val total: Int
)
