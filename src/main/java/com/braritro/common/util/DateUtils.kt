package com.braritro.common.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Today's date and the current time as text, and a date or calendar in a given pattern.
 */
object DateUtils {

    @JvmStatic
    fun getTimeByFormat(date: Date, format: String): String =
        SimpleDateFormat(format, Locale.getDefault()).format(date)

    @JvmStatic
    fun getTimeByFormat(calendar: Calendar, format: String): String = getTimeByFormat(calendar.time, format)

    /** yyyy-MM-dd */
    @JvmStatic
    fun getCurrentDate(): String = getTimeByFormat(Date(), "yyyy-MM-dd")

    /** yyyy-MM-dd HH:mm */
    @JvmStatic
    fun getCurrentTime(): String = getTimeByFormat(Date(), "yyyy-MM-dd HH:mm")

    /** yyyy-MM-dd HH:mm:ss */
    @JvmStatic
    fun getCurrentTimeWithSeconds(): String = getTimeByFormat(Date(), "yyyy-MM-dd HH:mm:ss")
}
