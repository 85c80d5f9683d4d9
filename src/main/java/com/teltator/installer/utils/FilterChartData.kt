/*
 * Pairs timestamps with chart entry lists keyed by SelectedItem rather than by string.
 */
package com.teltator.installer.utils

import com.github.mikephil.charting.data.Entry
import com.teltator.installer.device.bean.SelectedItem

data class FilterChartData(
    val date: List<Long>,
    val entries: Map<SelectedItem, List<Entry>>,
    val closestIndex:Int = 0
)
