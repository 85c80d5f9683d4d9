/*
 * Groups six nullable strings for date, week, weekday, month, time and type.
 */
package com.teltator.installer.data.network.resp

data class EndDSTSetObjX(
    val date: String?,
    val week: String?,
    val dayOfWeek: String?,
    val month: String?,
    val time: String?,
    val type: String?
)
