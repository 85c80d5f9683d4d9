/*
 * Requires id, sn and moduleType for a device detail request; only category may be left out, and
 * it then defaults to null.
 */
package com.teltator.installer.data.network.req

data class GetDeviceDetailReq(
    val id: String,
    val sn: String,
    val category: Int? = null,
    val moduleType: Int,
)
