/*
 * Groups the chart entries for an inverter's feed-in and off-grid current series.
 */
package com.teltator.installer.device.bean

import com.github.mikephil.charting.data.Entry

data class InverterCurrentStatistics(
    val feedInList: List<Entry>,
    val offGridList: List<Entry>
)
