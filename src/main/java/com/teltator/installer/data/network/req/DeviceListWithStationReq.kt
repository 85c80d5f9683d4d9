/*
 * Every field has a default, so calling with no arguments gives pageNo 1, pageSize 10 and null
 * filters.
 */
package com.teltator.installer.data.network.req

class DeviceListWithStationReq(
    val siteId: String? = null,
    val pageNo: Int = 1,
    val pageSize: Int = 10,
    val category: Int? = null,
    val mixedSearch: String? = null
)
