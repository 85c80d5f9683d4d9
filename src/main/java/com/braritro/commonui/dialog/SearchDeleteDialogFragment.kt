/*
 * Shows a fixed delete-confirmation dialog whose confirm button runs a caller-supplied callback
 * and then closes. onCreateView styles the dialog window first: transparent background, side
 * padding on the decor view, and no cancel on an outside touch. It then inflates the binding and
 * fills in text and click handlers; initData and initView both read binding, so they must run
 * after the inflate. onResume later stretches the window to full width.
 */
package com.braritro.commonui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager.LayoutParams
import com.braritro.commonui.R
import com.braritro.commonui.databinding.DialogSearchHistoryDeleteBinding
import com.braritro.commonui.utils.ScreenUtils

class  SearchDeleteDialogFragment (): BaseDialogFragment() {

    private lateinit var binding: DialogSearchHistoryDeleteBinding
    /**
     * Defaults to a no-op, so confirm still dismisses if setConfirmFunction was never called. The
     * callback lives only in this field, so a re-created fragment starts with the no-op again.
     */
    private var confirmFunction = {}

    fun setConfirmFunction(confirm: () -> Unit) {
        confirmFunction = confirm
    }

    private fun initData() {
        binding.icon.setImageResource(R.drawable.ic_search_note)
        binding.textTitle.text = resources.getString(R.string.string_make_sure_to_delete)
        binding.buttonConfirm.text = resources.getString(R.string.string_action_confirm)
    }
    private fun initView() {
        binding.buttonConfirm.setOnClickListener {
            // The callback runs first and the dialog closes afterwards; cancel only closes.
            confirmFunction()
            dismiss()
        }
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.decorView?.let {
            val padding = ScreenUtils.dpToPx(requireContext(), 30f)
            it.setPadding(padding, 0, ScreenUtils.dpToPx(requireContext(), 30f), 0)
        }
        dialog?.setCanceledOnTouchOutside(false)
        binding = DialogSearchHistoryDeleteBinding.inflate(inflater)
        initData()
        initView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val window: Window = dialog!!.window!!
        val params: LayoutParams = window.attributes
        // Set on every resume, once the shown dialog has a window whose attributes can be
        // replaced.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
    }
}
