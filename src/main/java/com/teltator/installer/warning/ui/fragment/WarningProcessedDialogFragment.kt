/*
 * Shows a confirmation dialog whose layout comes from a view binding. The caller builds it with
 * newInstance, which puts an alarm id into the arguments, and registers a callback with
 * setConfirmFunction before the user can tap confirm. onCreateView styles the window, inflates the
 * layout, fills the texts and wires the two buttons. onResume then widens the window to full
 * screen width.
 */
package com.teltator.installer.warning.ui.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.teltator.installer.R
import com.teltator.installer.databinding.FragmentWarningProcessedDialogBinding
import com.teltator.installer.utils.DPUtils
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.commonui.dialog.BaseDialogFragment

class WarningProcessedDialogFragment : BaseDialogFragment() {
    private lateinit var binding: FragmentWarningProcessedDialogBinding

    /**
     * Starts as a no-op, so tapping confirm without a registered callback only closes the dialog;
     * each call to setConfirmFunction replaces the previous callback.
     */
    private var confirmFunction: () -> Unit = {}

    fun setConfirmFunction(confirm: () -> Unit) {
        confirmFunction = confirm
    }

    companion object {
        private const val PAGE_SIZE = 10

        @JvmStatic
        fun newInstance(alarmId: String) = WarningProcessedDialogFragment().apply {
            val bundle = Bundle()
            bundle.putString(ALARM_ID, alarmId)
            arguments = bundle
        }

        private const val DELAY_TIME = 2000
        private const val ALARM_ID = "ALARM_ID"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // transparent dialog background with horizontal padding
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Adds 30 dp on each side, converted to pixels, so the dialog keeps side margins after
        // onResume sets its width to MATCH_PARENT.
        dialog?.window?.decorView?.setPadding(DPUtils.dp2px(30), 0, DPUtils.dp2px(30), 0)
        // Blocks only taps outside the dialog; this call alone does not stop the back key from
        // cancelling it.
        dialog?.setCanceledOnTouchOutside(false)

        binding = FragmentWarningProcessedDialogBinding.inflate(inflater)
        // Both helpers read binding, so they must run after the inflate above.
        initData()
        initView()

        return binding.root
    }

    private fun initData() {
        binding.textTitle.text = resources.getString(R.string.string_warning_eliminate_tips)
        binding.buttonConfirm.text = resources.getString(R.string.Common_btn_confirm)
    }

    private fun initView() {
        StatusBarUtil.darkMode(requireActivity())
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        binding.buttonConfirm.setOnClickListener {
            // The callback runs before dismiss, while the fragment is still attached.
            confirmFunction()
            dismiss()
        }
    }

    private fun showHint(string: String) {
        val ss = SpannableStringBuilder(string)
        ss.setSpan(
            TextAppearanceSpan(context, R.style.DialogTextHintNormal),
            0,
            string.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    override fun onResume() {
        super.onResume()
        // Keeps the existing window attributes and changes only the width; assigning them back is
        // what applies the change. The !! operators throw if the fragment has no dialog or window.
        dialog!!.window!!.attributes = dialog!!.window!!.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
