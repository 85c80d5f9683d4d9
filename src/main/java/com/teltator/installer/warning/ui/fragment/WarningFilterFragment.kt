/*
 * Bottom-sheet filter that receives a warning level list and start and end times as arguments and
 * shows the dates as yyyy-MM-dd text. newInstance stores the arguments and onCreateView inflates
 * the binding. On each resume the arguments are read back into startCal, endCal and the two date
 * fields. showDatePicker writes a picked date into its field and into the matching calendar. It
 * then uses the other calendar to stop a start from going past a shown end, or an end from falling
 * before a shown start.
 */
package com.teltator.installer.warning.ui.fragment

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.ChipGroup
import com.teltator.installer.R
import com.teltator.installer.core.base.BaseBottomSheetDialogFragment
import com.teltator.installer.databinding.FragmentWarningFilterBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WarningFilterFragment : BaseBottomSheetDialogFragment() {
    companion object {

        /**
         * Times are epoch milliseconds; initData puts them directly into Calendar.timeInMillis.
         */
        @JvmStatic
        fun newInstance(
            warningLevelList: ArrayList<String>,
            startTime: Long, endTime: Long
        ): WarningFilterFragment =
            WarningFilterFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(WARNING_LEVEL_LIST, warningLevelList)
                    putLong(START_TIME, startTime)
                    putLong(END_TIME, endTime)
                }
            }

        const val WARNING_LEVEL_LIST = "WARNING_LEVEL_LIST"
        const val START_TIME = "START_TIME"
        const val END_TIME = "END_TIME"
        const val DATE_FORMAT = "yyyy-MM-dd"
        const val ALARM_CRITICAL_LEVEL = "1"
        const val ALARM_WARNING_LEVEL = "2"
        const val ALARM_NOTIFICATION_LEVEL = "3"

    }

    private lateinit var binding: FragmentWarningFilterBinding
    private var valueErrorType: String? = null

    val simpleDateFormat: SimpleDateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
    private var startCal: Calendar = Calendar.getInstance()
    private var endCal: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it runs before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.setDraggable(false) // Disable dragging
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and must be assigned before initView, initEvent and the later
        // initData use it; any earlier access throws.
        binding = FragmentWarningFilterBinding.inflate(inflater)
        initView()
        initEvent()
        return binding.root
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initView() {

    }

    private fun initEvent() {

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun changeBackgroundByChecked(changedValue: Int) {


    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun changeBackgroundByChecked(box: CheckBox) {
        // Reflects only the box's current checked state, so it has to run again after every
        // change.
        val resId = if (box.isChecked) {
            R.drawable.bg_filter_option_selected
        } else {
            R.drawable.textview_round_corners_bg3
        }
        box.background = resources.getDrawable(resId)
    }

    private fun getSelectedFilterTags(group: ChipGroup): String {
        // Every child must be a RadioButton or the cast throws. Checked labels are joined in child
        // order, so checked A and C give "A,C", and no checked button gives an empty result.
        val selectedChips = group.children
            .filter { (it as RadioButton).isChecked }
            .map { (it as RadioButton).text.toString() }
            .toList()
        return selectedChips.joinToString(",") { it }
    }

    override fun onDestroy() {
        super.onDestroy()
        valueErrorType = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the sheet resets both dates and calendars from the
        // arguments and drops any picks made since.
        initData()
    }

    private fun initData() {
        val args = arguments
        val warningLevelList = args?.getStringArrayList(WARNING_LEVEL_LIST)
        // Bundle.getLong returns 0 for a missing key, so these values are null only when the
        // fragment has no arguments at all.
        val startTime = args?.getLong(START_TIME)
        val endTime = args?.getLong(END_TIME)
        // Without arguments the start shows the 0 ms epoch date, and the end field is left
        // untouched.
        startCal.timeInMillis = startTime ?: 0L
        with(binding) {
            etStartTimeDate.setText(simpleDateFormat.format(startCal.time))
            if (endTime != null) {
                endCal.timeInMillis = endTime
                etEndTimeDate.setText(simpleDateFormat.format(endCal.time))
            }
        }
        warningLevelList?.forEach {
            when (it) {
                ALARM_CRITICAL_LEVEL -> {

                }

                ALARM_WARNING_LEVEL -> {

                }

                ALARM_NOTIFICATION_LEVEL -> {

                }
            }
        }
    }

    private fun showDatePicker(editText: EditText, dateFormat: String) {
        // A new calendar for each call opens the picker on today's date and keeps the current time
        // of day in the result.
        val calendar: Calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { view, year, monthOfYear, dayOfMonth ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, monthOfYear)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                editText.setText(sdf.format(calendar.time))
                // The picked calendar object itself becomes startCal or endCal, so a later bound
                // set from it carries the time of day at which this dialog was opened.
                if (editText == binding.etStartTimeDate) {
                    startCal = calendar
                } else if (editText == binding.etEndTimeDate) {
                    endCal = calendar
                }
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // A start pick is capped at endCal when an end date is shown; the early return keeps
        // show() from being called a second time.
        if (editText.equals(binding.etStartTimeDate)) {
            if (!binding.etEndTimeDate.text.isNullOrEmpty()) {
                datePickerDialog.datePicker.maxDate = endCal.timeInMillis
                datePickerDialog.show()
                return
            }
        }
        if (editText.equals(binding.etEndTimeDate)) {
            if (!binding.etStartTimeDate.text.isNullOrEmpty()) {
                // An end pick gets startCal as its floor when a start date is shown; if the other
                // field is empty, no bound is set.
                datePickerDialog.datePicker.minDate = startCal.timeInMillis
            }
        }
        datePickerDialog.show()
    }
}
