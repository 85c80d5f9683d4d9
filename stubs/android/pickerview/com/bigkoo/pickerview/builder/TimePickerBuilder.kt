// Stand-in for Android-PickerView (com.bigkoo.pickerview): collects the time picker's options.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

open class TimePickerBuilder(val context: Context, val listener: OnTimeSelectListener) {
    /** Which of year, month, day, hour, minute, second get a wheel. */
    var type = booleanArrayOf(true, true, true, false, false, false)
    var cancelText: String = "Cancel"
    var submitText: String = "OK"
    var titleText: String = ""
    var startDate: Calendar? = null
    var endDate: Calendar? = null
    var date: Calendar? = null
    var outSideColor: Int = 0x60000000
    var outSideCancelable = true
    var cyclic = false
    var labels: Array<String> = Array(6) { "" }
    var centerLabel = true

    fun setType(type: BooleanArray) = apply { this.type = type }
    fun setCancelText(text: String) = apply { cancelText = text }
    fun setSubmitText(text: String) = apply { submitText = text }
    fun setTitleText(text: String) = apply { titleText = text }
    fun setStartTime(start: Calendar?) = apply { startDate = start }
    fun setEndTime(end: Calendar?) = apply { endDate = end }
    fun setRangDate(start: Calendar?, end: Calendar?) = apply { startDate = start; endDate = end }
    fun setDate(date: Calendar?) = apply { this.date = date }
    fun setOutSideColor(color: Int) = apply { outSideColor = color }
    fun setOutSideCancelable(cancelable: Boolean) = apply { outSideCancelable = cancelable }
    fun isCyclic(cyclic: Boolean) = apply { this.cyclic = cyclic }
    fun setLabel(year: String, month: String, day: String, hours: String, mins: String, seconds: String) =
        apply { labels = arrayOf(year, month, day, hours, mins, seconds) }
    fun isCenterLabel(centerLabel: Boolean) = apply { this.centerLabel = centerLabel }

    open fun build(): TimePickerView = TimePickerView(this)
}
