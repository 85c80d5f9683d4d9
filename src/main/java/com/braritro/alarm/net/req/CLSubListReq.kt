/*
 * Holds a page number and page size as one immutable value.
 */
package com.braritro.alarm.net.req

data class CLSubListReq(
    val pageNo: Int,
    val pageSize: Int
)
