// Stand-in for Android-PickerView (com.bigkoo.pickerview): a dialog with a wheel for each chosen
// field (year, month, day, hour, minute, second) between the start and end dates; "submit" hands
// the picked date to the listener.
package com.bigkoo.pickerview.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import java.util.Calendar

class TimePickerView(private val options: TimePickerBuilder) {

    private val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
        Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
    private val start: Calendar = options.startDate ?: Calendar.getInstance().apply { set(1900, 0, 1, 0, 0, 0) }
    private val end: Calendar = options.endDate ?: Calendar.getInstance().apply { set(2100, 11, 31, 23, 59, 59) }
    private val wheels = arrayOfNulls<WheelView>(6)
    /**
     * Always a dialog here; Android-PickerView adds its picker to the activity's content view
     * unless the builder asks for a dialog.
     */
    val dialog: Dialog = Dialog(options.context)

    private class RangeAdapter(val from: Int, val to: Int, val label: String) : WheelAdapter<String> {
        override fun getItemsCount() = to - from + 1
        override fun getItem(index: Int) = "%02d%s".format(from + index, label)
        override fun indexOf(o: String) = (0 until getItemsCount()).firstOrNull { getItem(it) == o } ?: -1
    }

    init {
        val context = options.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setBackgroundColor(Color.WHITE) }
        val bar = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        val cancel = Button(context).apply { text = options.cancelText; setOnClickListener { dismiss() } }
        val title = TextView(context).apply { text = options.titleText; gravity = Gravity.CENTER }
        val submit = Button(context).apply { text = options.submitText; setOnClickListener { returnData() } }
        bar.addView(cancel)
        bar.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(submit)
        root.addView(bar)
        val row = LinearLayout(context)
        val initial = (options.date ?: Calendar.getInstance()).let {
            when {
                it.before(start) -> start
                it.after(end) -> end
                else -> it
            }
        }
        for (i in fields.indices) {
            if (!options.type.getOrElse(i) { false }) continue
            val wheel = WheelView(context)
            wheel.isCyclic = options.cyclic
            wheels[i] = wheel
            row.addView(wheel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        root.addView(row)
        for (i in fields.indices) wheels[i]?.let { wheel ->
            wheel.adapter = adapterFor(i, initial)
            wheel.currentItem = value(initial, i) - (wheel.adapter as RangeAdapter).from
            wheel.onItemSelectedListener = { refreshRanges() }
        }
        dialog.setContentView(root)
        dialog.setCanceledOnTouchOutside(options.outSideCancelable)
        dialog.setCancelable(options.outSideCancelable)
        dialog.window?.setBackgroundDrawable(ColorDrawable(options.outSideColor))
    }

    private fun value(c: Calendar, i: Int) = c.get(fields[i]) + if (i == 1) 1 else 0

    /** The range of field [i], given the higher fields of [picked]: limited by start and end. */
    private fun adapterFor(i: Int, picked: Calendar): RangeAdapter {
        val sameAsStart = (0 until i).all { value(picked, it) == value(start, it) }
        val sameAsEnd = (0 until i).all { value(picked, it) == value(end, it) }
        val min = if (sameAsStart) value(start, i) else picked.getActualMinimum(fields[i]) + if (i == 1) 1 else 0
        val max = if (sameAsEnd) value(end, i) else picked.getActualMaximum(fields[i]) + if (i == 1) 1 else 0
        return RangeAdapter(min, max, options.labels.getOrElse(i) { "" })
    }

    private fun refreshRanges() {
        val picked = pickedDate()
        for (i in 1 until fields.size) wheels[i]?.let { wheel ->
            val adapter = adapterFor(i, picked)
            val current = value(picked, i)
            wheel.adapter = adapter
            wheel.currentItem = current.coerceIn(adapter.from, adapter.to) - adapter.from
        }
    }

    /** The date the wheels show; fields with no wheel keep the start date's values. */
    fun pickedDate(): Calendar {
        val c = start.clone() as Calendar
        c.set(Calendar.DAY_OF_MONTH, 1)
        for (i in fields.indices) {
            val wheel = wheels[i] ?: continue
            val adapter = wheel.adapter as RangeAdapter
            var v = adapter.from + wheel.currentItem
            if (i == 1) v -= 1
            if (i == 2) v = v.coerceAtMost(c.getActualMaximum(Calendar.DAY_OF_MONTH))
            c.set(fields[i], v)
        }
        return c
    }

    fun setDate(date: Calendar) {
        for (i in fields.indices) wheels[i]?.let {
            it.currentItem = value(date, i) - (it.adapter as RangeAdapter).from
            refreshRanges()
        }
    }

    fun returnData() {
        // The view is always null here; Android-PickerView passes the view the picker was shown
        // for.
        options.listener.onTimeSelect(pickedDate().time, null)
        dismiss()
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    val isShowing: Boolean get() = dialog.isShowing
}
