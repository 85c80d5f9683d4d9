/*
 * Holds one area record in which enName is the only required field; every other field may be
 * absent and defaults to null.
 */
package com.braritro.commonbusinesslib.settings.account.net.res.unionuser

data class GetSysAreaMsgResItem(
    val areaLevel: Int? = null,
    val code: String? = null,
    val countryCode: String? = null,
    val enName: String,
    val enShort: String? = null,
    val id: Int? = null,
    val lat: String? = null,
    val lng: String? = null,
    val name: String? = null,
    val pid: String? = null,
    val remark: String? = null,
    val timeZone: String? = null,
    val isSpecial: Boolean = false,
)
