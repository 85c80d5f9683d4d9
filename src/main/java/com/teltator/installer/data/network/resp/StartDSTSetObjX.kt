/*
 * Six nullable strings; any of date, week, dayOfWeek, month, time or type may be absent.
 */
package com.teltator.installer.data.network.resp

data class StartDSTSetObjX(
    val date: String?,
    val week: String?,
    val dayOfWeek: String?,
    val month: String?,
    val time: String?,
    val type: String?
)
