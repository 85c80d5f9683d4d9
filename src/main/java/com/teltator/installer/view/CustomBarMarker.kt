/*
 * Shows a chart tooltip for a tapped bar. refreshContent clears the value list, sets the date
 * caption and adds one CustomMarkerItem row per visible data set. It then hides the marker when no
 * set is visible, or hands off to MarkerView for positioning. In grid mode the caption is built
 * from the current year and month plus the bar index, and values past closestIndex + 1 read "--".
 * Otherwise the caption is xAxisList[index] formatted by the type code, and each value is shown to
 * two decimals.
 */
package com.teltator.installer.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.teltator.installer.R
import com.teltator.installer.utils.DateUtils
import com.github.mikephil.charting.utils.MPPointF
import java.util.Calendar
import kotlin.math.roundToInt
import com.github.mikephil.charting.highlight.Highlight

@SuppressLint("ViewConstructor")
class CustomBarMarker(
    context: Context,
    layoutResource: Int,
    val lineData: BarData,
    val xAxisList: List<Long>,
    val closestIndex: Int,
    val type: Int,
    val isGrid: Boolean = false
) : MarkerView(context, layoutResource) {

    private val markerView by lazy {
        findViewById<LinearLayout>(R.id.custom_marker_view)
    }

    private val container by lazy {
        findViewById<LinearLayoutCompat>(R.id.linear_value)
    }

    private val calendar by lazy {
        Calendar.getInstance()
    }

    /**
     * Holds the number of rows added minus one, so it stays -1 when no data set is visible; that
     * value hides the marker below.
     */
    private var visibleNumber = -1

    private val date by lazy {
        findViewById<TextView>(R.id.tv_date)
    }

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry?, highlight: Highlight?) {

        // This value is rounded, unlike index below, which truncates: for e.x = 6.6 it gives 7
        // while index is 6.
        val selectPoint = e?.x?.roundToInt() ?: 0

        // Entries beyond closestIndex + 1 show "--" instead of a value in grid mode
        val clickLimit = selectPoint > closestIndex + 1

        // Clearing first keeps rows from the previous tap from piling up with the new ones.
        container.removeAllViews()

        markerView.visibility = View.VISIBLE

        // Reset on every call so the count reflects only this refresh.
        visibleNumber = -1

        container.layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )

        if (e != null) {

            val index = e.x.toInt()

            val showEnergy = "%.2f"

            if (isGrid) {

                // Calendar fields 1 and 2 are YEAR and the zero-based MONTH, hence the + 1. The
                // caption always uses the current year and month, with the bar index as the day.
                date.text = "${calendar.get(1)}/${(calendar.get(2) + 1)}/${index}"

                lineData.dataSets.forEach {
                    val dataSet = it

                    if (dataSet.isVisible) {
                        // With closestIndex = 5, a tap rounding to x = 7 gives 7 > 6 and shows
                        // "--", while x = 6 still shows the raw y value, which is not formatted in
                        // this branch.
                        val energy = if (clickLimit) {
                            "--"
                        } else {
                            "${dataSet.getEntryForIndex(index).y}"
                        }

                        container.addView(
                            CustomMarkerItem(context, legend = dataSet.label.orEmpty(), color = dataSet.color, value = energy)
                        )

                        visibleNumber += 1
                    }
                }

            } else {
                // The caption is set only when the index falls inside xAxisList; otherwise the
                // previous text stays.
                if (index >= 0 && index < xAxisList.size) {

                    val xValue = xAxisList[index]

                    // Type codes outside 1 to 4 leave the caption unchanged.
                    when (type) {
                        1 -> {
                            date.text = DateUtils.convertToTimeStr(xValue, "yyyy/MM/dd HH:mm")
                        }

                        2 -> {
                            date.text = DateUtils.convertToTimeStr(xValue, "yyyy/MM/dd ")
                        }

                        3 -> {
                            date.text = DateUtils.convertToTimeStr(xValue, "yyyy/MM ")
                        }

                        4 -> {
                            date.text = DateUtils.convertToTimeStr(xValue, "yyyy ")
                        }
                    }
                }


                lineData.dataSets.forEach {
                    val dataSet = it
                    if (dataSet.isVisible) {
                        // The cast assumes the data set holds BarEntry objects.
                        val entry = dataSet.getEntryForIndex(index) as BarEntry
                        container.addView(
                            CustomMarkerItem(
                                context,
                                legend = dataSet.label.orEmpty(),
                                color = dataSet.color,
                                value = showEnergy.format(entry.y)
                            )
                        )
                        visibleNumber += 1
                    }
                }

            }
        }

        // When no row was added, the marker is hidden and MarkerView's own refresh is skipped.
        if (visibleNumber == -1) {
            markerView.visibility = View.GONE
        } else {
            super.refreshContent(e, highlight)
        }
    }

    override fun getOffset(): MPPointF {
        // Shifting by half the width and the full height puts the marker's bottom centre on the
        // touched point.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
