/*
 * Requires login, site id and name; isSelect is mutable and starts false.
 */
package com.braritro.commonbusinesslib.alarm.net.res

data class QuerySiteListRes(
    val loginName: String,
    val siteId: String,
    val siteName: String,
    var isSelect:Boolean = false
)
