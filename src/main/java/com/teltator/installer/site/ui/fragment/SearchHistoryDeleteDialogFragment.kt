/*
 * A confirmation dialog for deleting all search history: the caller registers the delete action
 * with setConfirmFunction, and tapping confirm runs it and then dismisses, while cancel only
 * dismisses. onCreateView first styles the dialog window (transparent background, 30dp side
 * padding, no cancel on outside touch), then inflates the binding and fills and wires it. onResume
 * then widens the window to the full screen width.
 */
package com.teltator.installer.site.ui.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.teltator.installer.R
import com.teltator.installer.databinding.FragmentSearchHistoryDeleteBinding
import com.teltator.installer.utils.DPUtils
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.commonui.dialog.BaseDialogFragment

/**
 * 删除全部历史记录确认弹窗
 */
class SearchHistoryDeleteDialogFragment : BaseDialogFragment() {
    /**
     * Defaults to a no-op, so confirming without a registered callback only closes the dialog.
     */
    private var confirmFunction: (() -> Unit) = {}
    private lateinit var binding: FragmentSearchHistoryDeleteBinding

    /**
     * The lambda lives only in this instance's field, so a fragment recreated by the system falls
     * back to the no-op default.
     */
    fun setConfirmFunction(confirm: () -> Unit) {
        this.confirmFunction = confirm
    }



    private fun initData() {
        binding.icon.setImageResource(R.drawable.ic_note)
        binding.textTitle.text = resources.getString(R.string.string_delete_all_hsitory_record)
        binding.buttonConfirm.text = resources.getString(R.string.Common_btn_confirm)
    }

    private fun initView() {
        StatusBarUtil.darkMode(requireActivity())
        binding.buttonCancel.setOnClickListener { onCancelClick() }
        binding.buttonConfirm.setOnClickListener { onConfirmClick() }
    }


    private fun onCancelClick() {
        dismiss()
    }

    private fun onConfirmClick() {
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        confirmFunction()
        dismiss()
    }

    private fun showHint(text: String) {
        val sb = SpannableStringBuilder(text)
        sb.setSpan(
            TextAppearanceSpan(
                context, R.style.DialogTextHintNormal
            ),
            0,
            text.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The dialog may be null here, so each window call is null-safe and is skipped silently in
        // that case.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.decorView?.setPadding(DPUtils.dp2px(30), 0, DPUtils.dp2px(30), 0)
        dialog?.setCanceledOnTouchOutside(false)

        // Must be assigned before initData and initView, since both read the binding.
        binding = FragmentSearchHistoryDeleteBinding.inflate(inflater)

        initData()
        initView()

        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Sets the width on every resume; with the 30dp decor padding this leaves a 30dp margin on
        // each side.
        val lp: WindowManager.LayoutParams = dialog!!.window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = lp
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private const val SITE_KEY_SEARCH = "SITE_KEY_SEARCH"

        private const val PAGE_SIZE = 10
        private const val DELAY_TIME = 2000
    }

}
