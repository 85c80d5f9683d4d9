/*
 * Paging request whose pageNo and pageSize default to 1 and 10 when omitted.
 */
package com.braritro.solaxhomestorage.net.req

data class DeviceListReq(
    val siteId: String = "",
    val pageNo: Int = 1,
    val pageSize: Int = 10,
)
