/*
 * Displays a bar-chart marker that, for the highlighted entry, shows a date formatted according to
 * type and one row per visible data set with its color, label and integer value. Each
 * refreshContent call first clears the old rows and layout params, then maps the entry's x to a
 * slot in chartData.date offset by one. If no data set is visible, the inner layout is hidden and
 * the base refresh is skipped. getOffset places the marker centered above the touched point.
 */
package com.teltator.installer.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.teltator.installer.R
import com.teltator.installer.utils.ChartData
import com.teltator.installer.utils.DateUtils
import java.util.Calendar
import kotlin.math.roundToInt

class CustomHomeBarMarker(
    context: Context,
    layoutResource: Int,
    val lineData: BarData,
    val chartData: ChartData,
    val type: Int,
    val isGrid: Boolean = false,
    val isTwoDecimal: Boolean = false
) :
    MarkerView(context, layoutResource) {
    private val container: LinearLayoutCompat by lazy { findViewById(R.id.linear_value) }
    private val date: TextView by lazy { findViewById(R.id.tv_date) }
    private val markerView: LinearLayout by lazy { findViewById(R.id.custom_marker_view) }
    private val calendar by lazy { Calendar.getInstance() }
    private var visibleNumber = -1

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // A null entry yields index 0, but in that case the e?.let block below is skipped
        // entirely.
        val index = e?.x?.roundToInt() ?: 0
        container.removeAllViews()
        // Example: with closestIndex 10, x indices 12 and above show "--" instead of a value.
        val isPastClose = index > chartData.closestIndex + 1 //过去的时间
        visibleNumber = -1
        container.layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )//重置layoutParams
        e?.let {
            if (index >= 0) {
                markerView.visibility = View.VISIBLE
                var value: Long
                // x is treated as one-based: index 1 reads date[0], 0 is clamped to the first date
                // and anything past the size is clamped to the last, so with 24 dates index 30
                // reads date[23].
                if (index < 1) {
                    value = chartData.date[0]
                } else if (index > chartData.date.size) {
                    value = chartData.date[chartData.date.size - 1]
                } else {
                    value = chartData.date[index - 1]
                }
                // Any other type leaves the date text from the previous refresh unchanged.
                when (type) {
                    1 -> {//日历 年-月-日 小时：分钟
                        date.text = DateUtils.convertToTimeStr(value, "yyyy/MM/dd HH:mm")
                    }

                    2 -> {//日历 年-月-日
                        val dataMonth = DateUtils.convertToTimeStr(value, "yyyy/MM/dd ")
                        date.text = dataMonth

                    }

                    3 -> {//日历 年-月
                        val dataMonth = DateUtils.convertToTimeStr(value, "yyyy/MM ")
                        date.text = dataMonth
                    }

                    4 -> {//日历 年
                        val dataMonth = DateUtils.convertToTimeStr(value, "yyyy ")
                        date.text = dataMonth
                    }
                }

            }

            lineData.dataSets.forEach { ll ->
                if (ll.isVisible) {
                    container.addView(
                        CustomMarkerItem(
                            context,
                            null,
                            ll.color,
                            ll.label ?: "",
                            if (isPastClose) "--" else ll.getEntryForIndex(index - 1).y.toInt()
                                .toString()
                        )
                    )
                    // Starting from -1, this counter becomes 0 after the first visible set, so it
                    // stays -1 only when every set is hidden.
                    visibleNumber++
                }
            }

        }
        // Skipping super.refreshContent when hidden avoids re-measuring a marker that has no rows.
        if (visibleNumber == -1) markerView.visibility = View.GONE
        else super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // A negative half width centers the marker horizontally, and a negative height puts its
        // bottom edge at the highlight point.
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }

    /**
     * 隐藏markerView
     */
    fun hideMarkerView() {
        // This hides the whole marker view; refreshContent only toggles the inner layout, so it
        // never makes this view visible again.
        visibility = GONE
    }

}
