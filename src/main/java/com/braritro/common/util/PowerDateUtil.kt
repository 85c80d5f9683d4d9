/*
 * Converts between year, month and day numbers and "yyyy-MM-dd" strings, and builds marked entries
 * for the calendar view. The formatters pad month and day to two digits but write the year as
 * given. getFromStandardString does the reverse and accepts only the strict four-two-two digit
 * form.
 */
package com.braritro.common.util

import com.braritro.commonui.calendarview.Calendar
import java.util.regex.Matcher
import java.util.regex.Pattern

object PowerDateUtil {
    private val PATTERN: Pattern = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2})")

    /**
     * 把年月日转换成 年-月-01
     *
     * @param year  年
     * @param month 月
     * @return 1999-12-01
     */
    fun getDataFromRegex(year: Int, month: Int): String {
        return StringBuilder("$year-")
            .append(if (month < 10) "0$month" else month.toString()).toString() + "-01"
    }

    /**
     * 根据格式字符获取日历数组
     *
     * @param regex example : 1999-12-01
     * @return {year, month, day}，不匹配时返回 null
     */
    fun getFromStandardString(regex: String?): IntArray? {
        var date: IntArray? = null
        // Null or empty input returns null, and so does any text that does not match the whole
        // pattern. Values are not range-checked, so "1999-13-45" yields {1999, 13, 45}.
        if (regex == null || regex.isEmpty()) return null
        val matcher: Matcher = PATTERN.matcher(regex)
        if (matcher.matches()) {
            val y = matcher.group(1)
            val m = matcher.group(2)
            val d = matcher.group(3)
            if (y != null && m != null && d != null) {
                date = intArrayOf(y.toInt(), m.toInt(), d.toInt())
            }
        }
        return date
    }

    /**
     * 获取有标记的日期对象
     *
     * @param day 天数
     * @return 日期对象
     */
    fun getSchemeCalendar(year: Int, month: Int, day: Int): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        val scheme = Calendar.Scheme()
        // Attaches one default-constructed Scheme to the date.
        calendar.addScheme(scheme)
        return calendar
    }

    /**
     * For (1999, 3, 7) the month becomes "03-" and the day "07", giving "1999-03-07".
     */
    fun getDataFromRegex(year: Int, month: Int, day: Int): String {
        return StringBuilder(
            StringBuilder("$year-")
                .append(if (month < 10) "0$month-" else "$month-").toString()
        )
            .append(if (day < 10) "0$day" else day.toString()).toString()
    }
}
