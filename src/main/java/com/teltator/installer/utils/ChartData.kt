/*
 * Pairs a list of timestamps with chart entries grouped by string key.
 */
package com.teltator.installer.utils

import com.github.mikephil.charting.data.Entry

data class ChartData(
    val date: List<Long>,
    val entries: Map<String, List<Entry>>,
    val closestIndex:Int = 0
)
