/*
 * Turns server graph responses, maps from time-string keys to per-device readings, into
 * MPAndroidChart entry lists, then loads those lists into bar and line charts. getChartData and
 * getFilterChartData sort the keys, give each key one x index and build a zero-filled series per
 * device. They also find the index of the latest timestamp that is not in the future. The update
 * methods take the built BarData or LineData together with the ChartData or FilterChartData from
 * the same call. They use its dates for axis labels and markers and its closestIndex for the
 * markers, so both objects must come from the same key set.
 */
package com.teltator.installer.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.teltator.installer.R
import com.teltator.installer.data.network.resp.GraphInfoResp
import com.teltator.installer.device.bean.SelectedItem
import com.teltator.installer.site.bean.GraphXAxisValueFormatter
import com.teltator.installer.view.CustomBarMarker
import com.teltator.installer.view.CustomMarker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

/**
 * Stateless helpers; every method works only on its arguments and the chart passed in.
 */
object MpChartsUtils {
    /**
     * Copies only x and y into new BarEntry objects in the same order; any other data held by the
     * source entries is not carried over.
     */
    fun convertEntryListToBarEntry(list: List<Entry>): List<BarEntry> {
        val barEntries = mutableListOf<BarEntry>()
        list.forEach {
            barEntries.add(BarEntry(it.x, it.y))
        }
        return barEntries
    }

    /**
     * Each sorted key becomes x index 0..n-1, and every distinct code gets a list of n entries. An
     * empty map returns empty data with no closestIndex argument.
     */
    fun getChartData(rawData: Map<String, List<GraphInfoResp>>): ChartData {
        if (rawData.isEmpty()) return ChartData(emptyList(), emptyMap())
        // Only the first key sets the pattern, so all keys must share one format. A key with two
        // colons uses the seconds pattern and one with one colon uses the minutes pattern; with no
        // colon, the count of dash-separated parts chooses between day, month and year.
        val simpleDateFormat =   // yyyy-MM-dd HH:mm:ss
            if (rawData.keys.first().split(":").size == 3) {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            } else if (rawData.keys.first().split(":").size == 2) { // yyyy-MM-dd HH:mm
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            } else if (rawData.keys.first().split("-").size == 3) { // yyyy-MM-dd
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            } else if (rawData.keys.first().split("-").size == 2) { // yyyy-MM
                SimpleDateFormat("yyyy-MM", Locale.getDefault())
            } else { // yyyy
                SimpleDateFormat("yyyy", Locale.getDefault())
            }
        // Sorting the keys as strings fixes which x index each key gets; timestamps, entries and
        // closestIndex all follow this order.
        val dataMap = sortedMapOf<String, List<GraphInfoResp>>()
        dataMap.putAll(rawData)
        val result = mutableMapOf<String, MutableList<Entry>>()
        // A key that fails to parse becomes 0 instead of being dropped, so timestamps keeps one
        // slot per key and stays aligned with the x indexes.
        val timestamps = dataMap.keys.map {
            try {
                simpleDateFormat.parse(it)!!.time
            } catch (e: Exception) {
                0L
            }
        }
        // Picks the latest timestamp at or before now. For example, with three keys where only the
        // third is in the future, closestIndex is 1. It stays -1 when every key is in the future.
        val currentTimestamp = Calendar.getInstance().time.time
        var closestIndex = -1
        var minTimediff = Long.MAX_VALUE
        timestamps.forEachIndexed { index, l ->
            if (l <= currentTimestamp) {
                val timeDiff = abs(currentTimestamp - l)
                if (timeDiff < minTimediff) {
                    minTimediff = timeDiff
                    closestIndex = index
                }
            }
        }
        // Collects every code seen under any key, so a device missing from some time slots still
        // gets a full-length series.
        val nodeCodes = dataMap.values.flatten().map { it.code }.distinct()
        nodeCodes.forEach {
            // Here `it` is the list index, not the code, so each slot starts as Entry(index, 0).
            // Slots with no reading therefore plot as zero.
            val data = List(timestamps.size) { Entry(it.toFloat(), 0f) }.toMutableList()
            result[it] = data
        }
        var outerIndex = 0
        // outerIndex follows the sorted key order, so readings under the k-th key land at x = k.
        dataMap.values.forEach {
            it.forEach { data ->
                var value = 0f
                // A value that cannot be read as a float is plotted as 0 rather than skipped.
                try {
                    value = data.value.toFloat()
                } catch (e: Exception) {
                }
                val list = result[data.code]
                // If one code appears twice under the same key, the later reading overwrites the
                // earlier one.
                list?.set(outerIndex, Entry(outerIndex.toFloat(), value))
            }
            outerIndex += 1
        }
        // Series are keyed by code alone, so entries for different names sharing a code are merged
        // into one list.
        return ChartData(timestamps, result, closestIndex)
    }

    /**
     * Same pipeline as getChartData, but each series is keyed by the name and code pair, so two
     * devices sharing a code but differing in name stay separate.
     */
    fun getFilterChartData(rawData: Map<String, List<GraphInfoResp>>): FilterChartData {
        if (rawData.isEmpty()) return FilterChartData(emptyList(), emptyMap())
        val simpleDateFormat =   // yyyy-MM-dd HH:mm:ss
            if (rawData.keys.first().split(":").size == 3) {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            } else if (rawData.keys.first().split(":").size == 2) { // yyyy-MM-dd HH:mm
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            } else if (rawData.keys.first().split("-").size == 3) { // yyyy-MM-dd
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            } else if (rawData.keys.first().split("-").size == 2) { // yyyy-MM
                SimpleDateFormat("yyyy-MM", Locale.getDefault())
            } else { // yyyy
                SimpleDateFormat("yyyy", Locale.getDefault())
            }
        val dataMap = sortedMapOf<String, List<GraphInfoResp>>()
        dataMap.putAll(rawData)
        val result = mutableMapOf<SelectedItem, MutableList<Entry>>()
        val timestamps = dataMap.keys.map {
            try {
                simpleDateFormat.parse(it)!!.time
            } catch (e: Exception) {
                0L
            }
        }
        val currentTimestamp = Calendar.getInstance().time.time
        var closestIndex = -1
        var minTimediff = Long.MAX_VALUE
        timestamps.forEachIndexed { index, l ->
            if (l <= currentTimestamp) {
                val timeDiff = abs(currentTimestamp - l)
                if (timeDiff < minTimediff) {
                    minTimediff = timeDiff
                    closestIndex = index
                }
            }
        }
        // Both distinct() and the lookup below rely on SelectedItem equality over name and code to
        // match readings to their series.
        val devices = dataMap.values.flatten().map { SelectedItem(it.name, it.code) }.distinct()
        devices.forEach { device ->
            val data = List(timestamps.size) { Entry(it.toFloat(), 0f) }.toMutableList()
            result[device] = data
        }
        var outerIndex = 0
        dataMap.values.forEach {
            it.forEach { data ->
                var value = 0f
                try {
                    value = data.value.toFloat()
                } catch (e: Exception) {
                }
                val list = result[SelectedItem(data.name, data.code)]
                list?.set(outerIndex, Entry(outerIndex.toFloat(), value))
            }
            outerIndex += 1
        }
        return FilterChartData(timestamps, result, closestIndex)
    }

    /**
     * Builds the viewport from a fresh matrix, so the scale replaces the current zoom rather than
     * multiplying it, and any pan offset is dropped.
     */
    fun setScale(scale: Float, chart: LineChart) {
        // Apply a horizontal-only scale to the chart's viewport
        val matrix = Matrix()
        matrix.postScale(scale, 1f)
        // Passing false skips the redraw, so the caller must invalidate the chart for the new
        // scale to show.
        chart.viewPortHandler.refresh(matrix, chart, false)
    }

    /**
     * Entries are grouped by exact float x, and groups keep the order in which each x first
     * appears. For example, (0,1),(1,2) plus (1,3) gives (0,1),(1,5). Sums run in double and are
     * converted back to float.
     */
    fun sumEntriesWithSameX(list1: List<Entry>, list2: List<Entry>, list3: List<Entry>): List<Entry> {
        // Step 1: Concatenate the lists
        val combinedList = list1 + list2 + list3

        // Step 2: Group entries by their X-axis value
        val groupedByX = combinedList.groupBy { it.x }

        // Step 3: Sum the Y-values for each group
        val summedEntries = groupedByX.mapValues { entryGroup ->
            entryGroup.value.sumOf { it.y.toDouble() }
        }

        // Step 4: Convert the result back to a list of Entry objects
        return summedEntries.map { (x, y) ->
            Entry(x, y.toFloat())
        }
    }

    fun updateBarChartData(context: Context, chart: BarChart, data: ChartData, barData: BarData, calendarView: Int, customBarMarker: Boolean) {
        // With no data sets the chart is cleared, but invalidate still runs below so the empty
        // state is drawn.
        if (barData.dataSetCount == 0) {
            chart.setData(null)
        } else {
            chart.xAxis.setAvoidFirstLastClipping(true)
            chart.xAxis.setCenterAxisLabels(true)
            chart.setData(barData)
            chart.setScaleYEnabled(false)
            // With several data sets, labels are centred and the axis starts at the first x while
            // its maximum is recalculated.
            chart.xAxis.axisMinimum = barData.xMin
            chart.xAxis.resetAxisMaximum()
            chart.xAxis.isGranularityEnabled = true
            chart.xAxis.granularity = 1f
            chart.setFitBars(true)
            // A single set overrides the multi-set settings above: labels sit under the bars and
            // the bars are narrowed.
            if (barData.dataSetCount == 1) {
                chart.xAxis.setCenterAxisLabels(false)
                chart.setFitBars(true)
                chart.xAxis.setAvoidFirstLastClipping(true)
                barData.setBarWidth(0.3f)
                // to make the bar width and bar positions proper
                chart.xAxis.axisMinimum = barData.xMin - 0.5f
                // Padding by half a unit keeps the end bars whole. For example, x from 0 to 6
                // gives an axis from -0.5 to 6.5.
                chart.xAxis.axisMaximum = barData.xMax + 0.5f
            }
            // A transparent highlight means a tap shows the marker without tinting the bar.
            barData.dataSets.forEach {
                (it as BarDataSet).highLightColor = Color.TRANSPARENT
                it.highLightAlpha = 0
            }

            chart.axisLeft.isGranularityEnabled = true
            chart.axisRight.isGranularityEnabled = true
            chart.axisLeft.spaceTop = 10f
            chart.axisRight.spaceTop = 10f
            // The formatter receives the same date list whose indexes the entries use as x.
            chart.xAxis.valueFormatter = GraphXAxisValueFormatter(data.date, calendarView, customBarMarker)
            chart.animateX(1000)
            // Scrolls to the newest slot. With only one date there is nothing to scroll to.
            if (data.date.size != 1) {
                chart.moveViewToX(barData.xMax)
            }

            // Enable and set the CustomBarMarker
            chart.setDrawMarkers(true) // This enables the marker view

            // The marker receives the same dates and closestIndex that getChartData produced, so
            // data and barData must come from one call.
            val mv = CustomBarMarker(context, R.layout.layout_markview, barData, data.date, data.closestIndex, calendarView)
            mv.setChartView(chart) // Associate the marker with the chart
            chart.setMarker(mv)
        }
        // Runs in both branches so that clearing and loading both redraw.
        chart.invalidate()
    }

    /**
     * Same loading as the bar version, plus y-axis bounds computed from the data sets on each
     * side.
     */
    fun updateLineChartData(context: Context, chart: LineChart, data: ChartData, lineData: LineData, calendarView: Int, customMarker: Boolean) {
        if (lineData.dataSetCount == 0) {
            chart.setData(null)
        } else {
            chart.setData(lineData)
            // Forcing exactly four labels spreads them evenly regardless of how many x slots there
            // are.
            chart.xAxis.setLabelCount(4, true)
            chart.xAxis.valueFormatter = GraphXAxisValueFormatter(data.date, calendarView, customMarker)
            chart.animateX(1000)
            if (data.date.size == 1) {
                // With one date, it highlights the x of the first series in the entry map on data
                // set 0, so the marker shows at once.
                chart.highlightValue(data.entries.toList().first().second.first().x, 0)
            } else {
                chart.moveViewToX(lineData.xMax)
            }
            chart.axisLeft.isGranularityEnabled = true
            chart.axisRight.isGranularityEnabled = true
            chart.axisLeft.spaceTop = 10f
            chart.axisRight.spaceTop = 10f

            chart.axisLeft.isDrawTopYLabelEntryEnabled = true
            chart.axisRight.isDrawTopYLabelEntryEnabled = true

            // A side with no data sets falls back to 0 for both min and max, which the
            // equal-values branch below treats as unbounded.
            val leftMinValue = lineData.dataSets.filter { it.axisDependency == YAxis.AxisDependency.LEFT }.minOfOrNull { it.yMin } ?: 0f
            val leftMaxValue = lineData.dataSets.filter { it.axisDependency == YAxis.AxisDependency.LEFT }.maxOfOrNull { it.yMax } ?: 0f
            val rightMinValue = lineData.dataSets.filter { it.axisDependency == YAxis.AxisDependency.RIGHT }.minOfOrNull { it.yMin } ?: 0f
            val rightMaxValue = lineData.dataSets.filter { it.axisDependency == YAxis.AxisDependency.RIGHT }.maxOfOrNull { it.yMax } ?: 0f
            // When min equals max, custom bounds are cleared and the axis scales itself. This
            // covers a side with no data sets and a perfectly flat series alike.
            if (leftMinValue != leftMaxValue) {
                // With custom bounds the lines fill the axis exactly from min to max; the 10% top
                // space set above only takes effect when the bounds are reset.
                chart.axisLeft.axisMinimum = leftMinValue
                chart.axisLeft.axisMaximum = leftMaxValue
            } else {
                chart.axisLeft.resetAxisMinimum()
                chart.axisLeft.resetAxisMaximum()
            }
            if (rightMinValue != rightMaxValue) {
                chart.axisRight.axisMinimum = rightMinValue
                chart.axisRight.axisMaximum = rightMaxValue
            } else {
                chart.axisRight.resetAxisMinimum()
                chart.axisRight.resetAxisMaximum()
            }

            // Enable and set the CustomMarker
            chart.setDrawMarkers(true) // This enables the marker view

            // The marker gets lineData, the dates and closestIndex, so all three must come from
            // one getChartData result.
            val mv = CustomMarker(context, R.layout.layout_markview, lineData, data.date, data.closestIndex, calendarView, customMarker)
            mv.setChartView(chart) // Associate the marker with the chart
            chart.setMarker(mv)
            // Pads the x axis by almost one slot on each side. For example, points at 0 to 5 give
            // an axis from -0.99 to 5.99.
            chart.xAxis.spaceMin = 0.99f
            chart.xAxis.spaceMax = 0.99f
        }
        // Y scaling is blocked even after clearing, so pinch zoom stays horizontal in every state.
        chart.setScaleYEnabled(false)
        // blocking scale in y direction
        chart.notifyDataSetChanged() // Refresh the chart
        chart.invalidate()
    }

    /**
     * Mirrors updateLineChartData for FilterChartData, with x granularity added.
     */
    fun updateLineFilterChartData(context: Context, chart: LineChart, data: FilterChartData, lineData: LineData, calendarView: Int, customMarker: Boolean) {
        if (lineData.dataSetCount == 0) {
            chart.setData(null)
        } else {
            chart.setData(lineData)
            chart.xAxis.setLabelCount(4, true)
            // A granularity of 1 keeps x labels on whole slot indexes, which the formatter maps to
            // dates.
            chart.xAxis.isGranularityEnabled = true
            chart.xAxis.granularity = 1f
            chart.xAxis.valueFormatter = GraphXAxisValueFormatter(data.date, calendarView, customMarker)
            chart.animateX(1000)
            if (data.date.size == 1) {
                chart.highlightValue(data.entries.toList().first().second.first().x, 0)
            } else {
                chart.moveViewToX(lineData.xMax)
            }
            chart.axisLeft.isGranularityEnabled = true
            chart.axisRight.isGranularityEnabled = true
            chart.axisLeft.spaceTop = 10f
            chart.axisRight.spaceTop = 10f

            chart.axisLeft.isDrawTopYLabelEntryEnabled = true
            chart.axisRight.isDrawTopYLabelEntryEnabled = true

            // Per-side bounds are computed exactly as in updateLineChartData; equal min and max
            // clear the custom bounds.
            val leftMinValue = lineData.dataSets.filter { it.axisDependency == YAxis.AxisDependency.LEFT }.minOfOrNull { it.yMin } ?: 0f
            val leftMaxValue = lineData.dataSets.filter { it.axisDependency == YAxis.AxisDependency.LEFT }.maxOfOrNull { it.yMax } ?: 0f
            val rightMinValue = lineData.dataSets.filter { it.axisDependency == YAxis.AxisDependency.RIGHT }.minOfOrNull { it.yMin } ?: 0f
            val rightMaxValue = lineData.dataSets.filter { it.axisDependency == YAxis.AxisDependency.RIGHT }.maxOfOrNull { it.yMax } ?: 0f
            if (leftMinValue != leftMaxValue) {
                chart.axisLeft.axisMinimum = leftMinValue
                chart.axisLeft.axisMaximum = leftMaxValue
            } else {
                chart.axisLeft.resetAxisMinimum()
                chart.axisLeft.resetAxisMaximum()
            }
            if (rightMinValue != rightMaxValue) {
                chart.axisRight.axisMinimum = rightMinValue
                chart.axisRight.axisMaximum = rightMaxValue
            } else {
                chart.axisRight.resetAxisMinimum()
                chart.axisRight.resetAxisMaximum()
            }

            // Enable and set the CustomMarker
            chart.setDrawMarkers(true) // This enables the marker view

            // Uses the closestIndex and dates from the FilterChartData built by getFilterChartData
            // for the same raw map.
            val mv = CustomMarker(context, R.layout.layout_markview, lineData, data.date, data.closestIndex, calendarView, customMarker)
            mv.setChartView(chart) // Associate the marker with the chart
            chart.setMarker(mv)
            chart.xAxis.spaceMin = 0.99f
            chart.xAxis.spaceMax = 0.99f
        }
        chart.setScaleYEnabled(false)
        // blocking scale in y direction
        chart.notifyDataSetChanged() // Refresh the chart
        // Called after notifyDataSetChanged so the recalculated axes and new marker are drawn.
        chart.invalidate()
    }
}
