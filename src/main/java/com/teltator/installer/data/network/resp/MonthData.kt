/*
 * Pairs two Float values, a date and its value, as one point.
 */
package com.teltator.installer.data.network.resp

data class MonthData(
    val date:Float,
    val values:Float
)
