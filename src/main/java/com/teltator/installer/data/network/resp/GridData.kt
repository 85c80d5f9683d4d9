/*
 * Holds monthly entries plus nullable today and month totals defaulting to 0.0.
 */
package com.teltator.installer.data.network.resp

data class GridData(
    val monthDataList: List<MonthData>,
    val today: Double? = 0.0,
    val totalMonth: Double? = 0.0
)
