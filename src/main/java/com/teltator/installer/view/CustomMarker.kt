/*
 * Displays a line-chart marker that shows the timestamp for the highlighted x position and one row
 * per visible data set with its value to two decimals. Here x indexes xAxisList directly with no
 * offset, and type 1 can optionally include seconds. Rows are rebuilt on every refresh, and the
 * inner layout is hidden when no set is visible.
 */
package com.teltator.installer.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.teltator.installer.R
import com.teltator.installer.utils.DateUtils
import kotlin.math.roundToInt

class CustomMarker(
    context: Context,
    layoutResource: Int,
    val lineData: LineData,
    val xAxisList: List<Long>,//x轴每个index对应的时间
    val closeTimeIndex: Int,//最近的时间的index
    val type: Int,
    val isContainSecond: Boolean = false,
) :
    MarkerView(context, layoutResource) {
    private val container: LinearLayoutCompat by lazy { findViewById(R.id.linear_value) }
    private val date: TextView by lazy { findViewById(R.id.tv_date) }
    private val markerView: LinearLayout by lazy { findViewById(R.id.custom_marker_view) }//整个markerView

    private var visibleNumber = -1 //显示的ll的数量

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // This rounded index is used only for the past check, while data lookups truncate, so x
        // 2.6 checks against 3 but reads index 2.
        val index = e?.x?.roundToInt() ?: 0
        // Example: with closeTimeIndex 10, indices 12 and up show "--".
        val isPastClose = index > closeTimeIndex + 1 //过去的时间
        container.removeAllViews()
        // The layout is made visible before the rows are built and hidden again below if none were
        // added.
        markerView.visibility = View.VISIBLE
        visibleNumber = -1
        container.layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )//重置layoutParams
        e?.let {
            // x 值截断取整作为数据下标
            val xIndex = it.x.toInt()
            // An x outside xAxisList leaves the previous date text in place.
            if (xIndex in xAxisList.indices) {
                val value = xAxisList[xIndex]
                when (type) {
                    1 -> {//日历
                        if (isContainSecond) date.text = DateUtils.convertToTimeStr(value, "yyyy/MM/dd HH:mm:ss")
                        else date.text = DateUtils.convertToTimeStr(value, "yyyy/MM/dd HH:mm")
                    }

                    2 -> {//日历
                        val dataMonth = DateUtils.convertToTimeStr(value, "yyyy/MM/dd ")
                        date.text = dataMonth

                    }

                    3 -> {//日历
                        val dataMonth = DateUtils.convertToTimeStr(value, "yyyy/MM ")
                        date.text = dataMonth
                    }

                    4 -> {//日历
                        val dataMonth = DateUtils.convertToTimeStr(value, "yyyy ")
                        date.text = dataMonth
                    }
                }
            }
            // A null dataSets list adds no rows, so the marker ends up hidden.
            lineData.dataSets?.forEach { ll->
                if (ll.isVisible) {
                    container.addView(
                        CustomMarkerItem(
                            context,
                            null,
                            ll.color,
                            ll.label.orEmpty(),
                            if (isPastClose) "--" else String.format("%.2f", ll.getEntryForIndex(xIndex).y)
                        )
                    )
                    visibleNumber++
                }
            }

        }
        // visibleNumber stays -1 only when no set was visible.
        if (visibleNumber == -1) markerView.visibility = View.GONE
        else super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }


}
