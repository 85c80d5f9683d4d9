/*
 * Formats the current time, a day-shifted current time, a given timestamp or a given Calendar as
 * text with SimpleDateFormat patterns, building a new formatter on every call.
 */
package com.teltator.installer.utils

import android.annotation.SuppressLint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    fun formatDate(format: String): String {
        val date = Date(System.currentTimeMillis())
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return sdf.format(date)
    }

    fun formatDate(format: String, calendarAmount: Int): String {
        val calendar = Calendar.getInstance()
        // A negative amount moves back in days; for example -1 gives yesterday at the current time
        // of day.
        calendar.add(Calendar.DATE,calendarAmount)
        return SimpleDateFormat(format, Locale.getDefault()).format(calendar.time)
    }

    @SuppressLint("SimpleDateFormat")
    fun convertToTimeStr(timeStamp: Long, format: String): String {
        // No locale is passed, so the default locale is used.
        return SimpleDateFormat(format).format(Date(timeStamp))
    }

    fun formatYearMonth(format: String): String {
        val date = Date(System.currentTimeMillis())
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return sdf.format(date)
    }

    fun formatYearMonthByCalendar(calendar: Calendar, format: String): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(calendar.timeInMillis)
    }
}
