/*
 * A bottom sheet for choosing account types as a site filter, exchanged with the caller as a bit
 * mask. initData decodes the "selected_account_type" argument into checkbox states. Apply encodes
 * the checked boxes back into a mask, posts it as the "selected_filter_conditions" fragment
 * result, and dismisses. Each checkbox's background follows its checked state through
 * changeBackgroundByChecked. That method is called directly during setup and by listeners that
 * initView attaches afterwards.
 */
package com.teltator.installer.site.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teltator.installer.R
import com.teltator.installer.core.base.BaseBottomSheetDialogFragment
import com.teltator.installer.databinding.FragmentSiteFilterBinding
import com.teltator.installer.login.enu.AccountTypeEnum
import com.teltator.installer.utils.StatusBarUtil

/**
 * 电站筛选界面
 */
class SiteFilterDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: FragmentSiteFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, hence it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Dragging is off, so the sheet cannot be swiped closed.
            behavior.isDraggable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSiteFilterBinding.inflate(inflater)

        initData()
        initView()

        return binding.root
    }

    private fun initData() {
        // The argument is read as a String and parsed with toInt, which throws on non-numeric
        // text; a missing argument gives 0.
        val initAccountType =
            arguments?.getString("selected_account_type")?.toInt() ?: 0

        // Zero means no filter, shown as every box checked.
        if (initAccountType == 0) {
            changeAllTags(true)
        } else {
            // Bit (type − 1) marks each type: for 5, "101" reversed checks types 1 and 3; for 6,
            // "011" checks 2 and 3; types past the string's end read null and stay unchecked.
            val bits = Integer.toBinaryString(initAccountType)
                .reversed()
            binding.chipGroupAccountType.children.forEach {
                (it as CheckBox).run {
                    this.isChecked =
                        bits.getOrNull(AccountTypeEnum.getType(text.toString()) - 1) == '1'
                    // Listeners are not attached yet, so the background is set by hand.
                    changeBackgroundByChecked(this)
                }
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initView() {
        StatusBarUtil.darkMode(requireActivity())

        binding.chipGroupAccountType.children.forEach {
            (it as CheckBox).run {
                setOnCheckedChangeListener { _, _ -> changeBackgroundByChecked(this) }
            }
        }

        binding.buttonClose.setOnClickListener { onCloseClick() }
        binding.buttonClear.setOnClickListener { onResetClick() }
        binding.buttonApply.setOnClickListener { onApplyFilterClick() }
    }

    private fun onCloseClick() {
        dismiss()
    }

    /**
     * Only unchecks the boxes; nothing is sent until apply.
     */
    private fun onResetClick() {
        changeAllTags(false)
    }

    private fun onApplyFilterClick() {
        // Checked types 1 and 3 give 1 or 4 = 5, the value initData decodes; no boxes checked
        // gives 0, which reopens with all checked.
        var accountType = 0
        binding.chipGroupAccountType.children.forEach {
            if ((it as CheckBox).isChecked) {
                accountType =
                    accountType or (1 shl (AccountTypeEnum.getType(it.text.toString()) - 1))
            }
        }

        setFragmentResult(
            "selected_filter_conditions", bundleOf(
                "selected_account_type" to accountType,
            )
        )
        dismiss()
    }

    private fun changeAllTags(isChecked: Boolean) {
        binding.chipGroupAccountType.children.forEach {
            (it as CheckBox).run {
                this.isChecked = isChecked
                changeBackgroundByChecked(this)
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun changeBackgroundByChecked(checkboxView: CheckBox) {
        when (checkboxView.isChecked) {
            true -> checkboxView.background =
                resources.getDrawable(R.drawable.bg_filter_option_selected)
            false -> checkboxView.background =
                resources.getDrawable(R.drawable.textview_round_corners_bg3)
        }
    }
}
