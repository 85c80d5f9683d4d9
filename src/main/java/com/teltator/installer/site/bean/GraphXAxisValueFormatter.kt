/*
 * Turns chart x values into axis labels. Each value is an index into date, a list of
 * epoch-millisecond timestamps, and type chooses whether the label shows time of day, day of
 * month, month or year.
 */
package com.teltator.installer.site.bean

import java.util.Calendar
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * @ClassName GraphXAxisValueFormatter
 * @Description X 轴数值格式化
 */
class GraphXAxisValueFormatter(
    val date: List<Long>,
    val type: Int/*1 day，2 month，3 year，4 lifetime*/,
    val isHaveSecond: Boolean
) : ValueFormatter() {

    private val calender: Calendar = Calendar.getInstance()

    override fun getFormattedValue(value: Float): String {
        calender.clear()
        // Truncates and then clamps into range, so 5.7 with three timestamps reads index 2 and
        // -1.2 reads index 0.
        var intValue = value.toInt()
        if (intValue >= date.size) {
            intValue = date.size - 1
        } else if (intValue < 0) {
            intValue = 0
        }
        calender.timeInMillis = date[intValue]

        return when (type) {
            1/*day*/ -> {
                val hours = calender.get(Calendar.HOUR_OF_DAY).toString()
                // Minutes and seconds are zero-padded but hours are not, e.g. 9:05 or 9:05:07.
                val minutes = if (calender.get(Calendar.MINUTE) < 10) {
                    '0'.toString() + calender.get(Calendar.MINUTE)
                } else {
                    calender.get(Calendar.MINUTE).toString()
                }
                val seconds = if (calender.get(Calendar.SECOND) < 10) {
                    '0'.toString() + calender.get(Calendar.SECOND)
                } else {
                    calender.get(Calendar.SECOND).toString()
                }
                if (isHaveSecond)
                "$hours:$minutes:$seconds"
                else "$hours:$minutes"
            }
            2/*month*/ -> calender.get(Calendar.DAY_OF_MONTH).toString()
            // Calendar months count from 0, hence the +1: March gives 3.
            3/*year*/ -> (calender.get(Calendar.MONTH) + 1).toString()
            4/*lifetime*/ -> calender.get(Calendar.YEAR).toString()
            else -> ""
        }
    }
}
