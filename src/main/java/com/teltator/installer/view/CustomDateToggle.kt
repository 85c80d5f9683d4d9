/*
 * Provides a date strip with previous and next buttons that steps a Calendar by a day, month or
 * year and reports each new period to a DateToggleListener. setDateType starts from the current
 * moment, shows it, installs the button handlers over that same Calendar and publishes the first
 * value; the handlers then change that Calendar in place. Each report carries the period formatted
 * with dashes plus a type code (DAY 1, MONTH 2, YEAR 3, LIFETIME 4), while the on-screen text uses
 * slashes. The next button does nothing until the user has moved back from the current period, and
 * stops again on returning to it.
 */
package com.teltator.installer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.teltator.installer.R
import com.teltator.installer.databinding.ViewDateToggleBinding
import com.teltator.installer.utils.DateUtils
import java.util.Calendar

class CustomDateToggle constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    private val binding = ViewDateToggleBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Captured once when the view is built. The month and year checks in the next handler compare
     * against this instant, whereas isToday reads the clock afresh.
     */
    private val today: Calendar = Calendar.getInstance()

    /**
     * Last reported type code, mirrored from what the listener receives, like time below.
     */
    var type: Int = 0

    var time: String = ""

    private var dateToggleListener: DateToggleListener? = null

    private fun addClickListener(mode: DateToggleModeType, calendar: Calendar) {
        // This flag is local to one call and shared by both click lambdas, so each setDateType
        // call resets it to false. True means the calendar is behind the current period and next
        // may advance.
        var isLimit = false

        // Starts with the unavailable image because a fresh calendar sits at the current period.
        binding.buttonNext.setImageResource(R.drawable.button_next_unava_image)
        // Going back has no lower bound and always re-enables next.
        binding.buttonPre.setOnClickListener {
            binding.buttonNext.setImageResource(R.drawable.button_next_ava_image)
            isLimit = true

            var typeStr = ""
            var t = ""

            when (mode) {
                DateToggleModeType.DAY -> {
                    // Calendar.add rolls over the larger fields, so stepping back one month from
                    // January lands on December of the previous year.
                    updateCalendarAndText(calendar, mode, -1, "yyyy/MM/dd")
                    typeStr = "yyyy-MM-dd"
                }

                DateToggleModeType.MONTH -> {
                    updateCalendarAndText(calendar, mode, -1, "yyyy/MM")
                    typeStr = "yyyy-MM"
                }

                // LIFETIME steps by whole years, just like YEAR.
                DateToggleModeType.YEAR, DateToggleModeType.LIFETIME -> {
                    updateCalendarAndText(calendar, mode, -1, "yyyy")
                    typeStr = "yyyy"
                }
            }

            when (mode) {
                DateToggleModeType.DAY -> {
                    t = 1.toString()
                }

                DateToggleModeType.MONTH -> {
                    t = 2.toString()
                }

                DateToggleModeType.YEAR -> {
                    t = 3.toString()
                }

                DateToggleModeType.LIFETIME -> {
                    t = 4.toString()
                }
            }

            val time = DateUtils.formatYearMonthByCalendar(calendar, typeStr)
            this.time = time
            this.type = t.toInt()
            dateToggleListener?.onDateToggleChanged(time, t.toInt())

        }

        binding.buttonNext.setOnClickListener {

            // Taps while isLimit is false do nothing, which stops navigation past the current
            // period.
            if (isLimit) {

                var type = ""
                var typeStr = ""

                when (mode) {
                    DateToggleModeType.DAY -> {
                        updateCalendarAndText(calendar, mode, 1, "yyyy/MM/dd")
                        // After advancing, next stays available only if the shown day is not
                        // today. For example, moving from yesterday to today sets isLimit to false
                        // and shows the unavailable image.
                        isLimit = setButtonNextImageResource(!isToday(calendar))
                        typeStr = "yyyy-MM-dd"
                    }

                    DateToggleModeType.MONTH -> {
                        updateCalendarAndText(calendar, mode, 1, "yyyy/MM")

                        // Month mode stops once both the year and the month match the captured
                        // today.
                        isLimit = setButtonNextImageResource(
                            calendar.get(Calendar.YEAR) != today.get(Calendar.YEAR) ||
                                    calendar.get(Calendar.MONTH) != today.get(Calendar.MONTH)
                        )

                        typeStr = "yyyy-MM"
                    }

                    DateToggleModeType.YEAR, DateToggleModeType.LIFETIME -> {
                        updateCalendarAndText(calendar, mode, 1, "yyyy")

                        isLimit = setButtonNextImageResource(
                            calendar.get(Calendar.YEAR) != today.get(Calendar.YEAR)
                        )

                        typeStr = "yyyy"
                    }
                }

                when (mode) {
                    DateToggleModeType.DAY -> {
                        type = 1.toString()
                    }

                    DateToggleModeType.MONTH -> {
                        type = 2.toString()
                    }

                    DateToggleModeType.YEAR -> {
                        type = 3.toString()
                    }

                    DateToggleModeType.LIFETIME -> {
                        type = 4.toString()
                    }
                }

                val time = DateUtils.formatYearMonthByCalendar(calendar, typeStr)
                this.time = time
                this.type = type.toInt()
                dateToggleListener?.onDateToggleChanged(time, type.toInt())
            }
        }
    }

    /**
     * Swaps the next button image to match the flag and returns it, so callers can assign isLimit
     * in one step.
     */
    private fun setButtonNextImageResource(element: Boolean): Boolean {
        binding.buttonNext.setImageResource(
            if (element) R.drawable.button_next_ava_image else R.drawable.button_next_unava_image
        )
        return element
    }

    /**
     * Changes the shared calendar first and then redraws the caption from it, so the caption and
     * the reported time refer to the same period.
     */
    private fun updateCalendarAndText(calendar: Calendar, mode: DateToggleModeType, amount: Int, format: String) {
        calendar.add(getCalendarField(mode), amount)
        binding.textChartDate.text = DateUtils.formatYearMonthByCalendar(calendar, format)
    }

    private fun getCalendarField(mode: DateToggleModeType): Int {
        return when (mode) {
            DateToggleModeType.DAY -> Calendar.DAY_OF_MONTH
            DateToggleModeType.MONTH -> Calendar.MONTH
            DateToggleModeType.YEAR, DateToggleModeType.LIFETIME -> Calendar.YEAR
        }
    }

    private fun isToday(calendar: Calendar): Boolean {
        val today = Calendar.getInstance()
        return calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                calendar.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Each call builds a new calendar at the current time and replaces both click listeners,
     * dropping any earlier navigation.
     */
    fun setDateType(dateToggleModeType: DateToggleModeType) {
        val calendar = Calendar.getInstance()

        var type = ""
        var typeStr = ""

        // dateStr is the slash format for display; timeStr below is the dash format sent to the
        // listener.
        val dateStr = when (dateToggleModeType) {
            DateToggleModeType.DAY -> {
                "yyyy/MM/dd"
            }

            DateToggleModeType.MONTH -> {
                "yyyy/MM"
            }

            DateToggleModeType.YEAR -> {
                "yyyy"
            }

            DateToggleModeType.LIFETIME -> {
                "yyyy"
            }
        }

        val timeStr = when (dateToggleModeType) {
            DateToggleModeType.DAY -> {
                "yyyy-MM-dd"
            }

            DateToggleModeType.MONTH -> {
                "yyyy-MM"
            }

            DateToggleModeType.YEAR -> {
                "yyyy"
            }

            DateToggleModeType.LIFETIME -> {
                "yyyy"
            }
        }

        when (dateToggleModeType) {
            DateToggleModeType.DAY -> {
                type = 1.toString()
            }

            DateToggleModeType.MONTH -> {
                type = 2.toString()
            }

            DateToggleModeType.YEAR -> {
                type = 3.toString()
            }

            DateToggleModeType.LIFETIME -> {
                type = 4.toString()
            }
        }

        binding.textChartDate.text = DateUtils.formatYearMonthByCalendar(calendar, dateStr)
        // The handlers installed here keep this calendar, so later taps continue from the period
        // shown now.
        addClickListener(dateToggleModeType, calendar)

        val time = DateUtils.formatYearMonthByCalendar(calendar, timeStr)

        this.time = time
        this.type = type.toInt()
        // Fires only if setListener was called earlier; otherwise the initial value is kept only
        // in time and type.
        dateToggleListener?.onDateToggleChanged(time, type.toInt())
    }

    fun setListener(listener: DateToggleListener) {
        this.dateToggleListener = listener
    }
}
