/*
 * Builds a five-slice ring chart on a CirclePieChart. getData turns five values into pie entries,
 * and setColor wraps them in a data set whose five theme colors are matched to the entries by
 * index. setPieInData then attaches that data and hides the labels, legend, description and
 * values. initChart runs these steps in that order and then calls invalidate so the chart redraws.
 */
package com.braritro.commonui.chart

import android.content.Context
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.braritro.commonui.R

class CirclePercentBar {
    companion object {
        /**
         * Entries are built in the order good, medium1, medium2, bad, medium3, and that order
         * decides which setColor color each slice gets; the labels never show because setPieInData
         * sets the entry label size to 0.
         */
        fun getData(good: Double, medium1: Double, medium2: Double, medium3: Double, bad: Double): ArrayList<PieEntry> {
            val entries = ArrayList<PieEntry>()
            entries.add(PieEntry(good.toFloat(), "优秀"))
            entries.add(PieEntry(medium1.toFloat(), "良好"))
            entries.add(PieEntry(medium2.toFloat(), "中等"))
            entries.add(PieEntry(bad.toFloat(), "中等"))
            entries.add(PieEntry(medium3.toFloat(), "中等"))

            return entries
        }


        fun initChart(pieChart: CirclePieChart, good: Double, medium1: Double, medium2: Double, medium3: Double, bad: Double) {
            // Arguments reach getData as medium2, medium1, good, medium3, bad, so the entries
            // become medium2, medium1, good, bad, medium3; for example, the good value is the
            // third slice and gets color_power_theme_a2.
            setPieInData(
                pieChart,
                setColor(
                    pieChart.context,
                    getData(medium2, medium1, good, medium3, bad)
                ),
                ""
            )
            // Redraws with the new data; without this call the chart keeps its old frame until the
            // view is next invalidated.
            pieChart.invalidate()
        }


        fun setColor(context : Context, pieEntries: ArrayList<PieEntry>): PieDataSet {
            val colors = ArrayList<Int>()
            colors.add(ContextCompat.getColor(context, R.color.color_power_theme_n1))
            colors.add(ContextCompat.getColor(context, R.color.color_power_theme_m4))
            colors.add(ContextCompat.getColor(context, R.color.color_power_theme_a2))
            colors.add(ContextCompat.getColor(context, R.color.color_power_theme_a4))
            colors.add(ContextCompat.getColor(context, R.color.color_power_theme_m2))
            val pieDataSet = PieDataSet(pieEntries, "测试阶段")
            pieDataSet.colors = colors
            pieDataSet.sliceSpace = 0f
            // A text size of 0 hides the per-slice numbers, and disabling highlighting stops a tap
            // from highlighting a slice.
            pieDataSet.valueTextSize = 0f
            pieDataSet.isHighlightEnabled = false
            return pieDataSet
        }

        fun setPieInData(pieChart: CirclePieChart, pieDataSet: PieDataSet, centerText: String) {
            val pieData = PieData(pieDataSet)
            pieChart.data = pieData
            pieChart.setDrawCenterText(true)
            pieChart.centerText = centerText
            pieChart.setCenterTextSize(12f)
            pieChart.setEntryLabelTextSize(0f)
            pieChart.description.isEnabled = false
            pieChart.legend.isEnabled = false
            pieChart.setHoleColor(android.graphics.Color.TRANSPARENT)

            pieChart.setDrawRoundedSlices(true) //圆角显示
            pieChart.setTransparentCircleRadius(0f) //内圈

            // holeRadius is a percent of the chart radius, so 67 leaves a ring about a third of
            // the radius thick, and the transparent hole lets the background show through.
            pieChart.holeRadius = 67f
        }
    }


}
