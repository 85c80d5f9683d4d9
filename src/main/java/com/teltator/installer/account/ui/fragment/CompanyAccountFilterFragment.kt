/*
 * A bottom sheet for filtering accounts by type, with the selection held as a bitmask. It reads
 * the current mask from a string argument and checks the matching tag boxes, or every box when the
 * mask is zero. The user then toggles or clears the boxes. Apply packs the checked boxes back into
 * an Int mask, posts it as a fragment result under "selected_filter_conditions" and dismisses the
 * sheet. Dragging is turned off, so the sheet is closed by its buttons. Every change to a box's
 * checked state is followed by a background change, so the look matches the state.
 */
package com.teltator.installer.account.ui.fragment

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
import com.teltator.installer.databinding.FragmentCompanyAccountFilterBinding
import com.teltator.installer.login.enu.AccountTypeEnum
import com.teltator.installer.utils.StatusBarUtil

class CompanyAccountFilterFragment : BaseBottomSheetDialogFragment() {
    private lateinit var binding: FragmentCompanyAccountFilterBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.isDraggable = false
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCompanyAccountFilterBinding.inflate(inflater)
        initData()
        initView()
        return binding.root
    }

    private fun initData() {
        // A missing argument becomes 0. A string that is not a whole number makes toInt throw.
        val selectedAccountType: Int = arguments?.getString("selected_account_type")?.toInt() ?: 0

        // A mask of 0 means no filter, and it is shown as every tag checked.
        if (selectedAccountType == 0) {
            changeAllTags(true)
        } else {
            // Convert the decimal number to binary and reverse the string
            val binaryStr = Integer.toBinaryString(selectedAccountType).reversed()

            // Bit (type - 1) tells whether that account type is selected
            if (binaryStr.length > AccountTypeEnum.AGENT.type - 1 && binaryStr[AccountTypeEnum.AGENT.type - 1] == '1') {
                binding.tagAgent.isChecked = true
                changeBackgroundByChecked(binding.tagAgent)
            }
            if (binaryStr.length > AccountTypeEnum.INSTALLER.type - 1 && binaryStr[AccountTypeEnum.INSTALLER.type - 1] == '1') {
                binding.tagInstaller.isChecked = true
                changeBackgroundByChecked(binding.tagInstaller)
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initView() {
        StatusBarUtil.darkMode(requireActivity())
        binding.buttonClose.setOnClickListener {
            dismiss()
        }

        binding.buttonClear.setOnClickListener {
            // Clear only unchecks the boxes. Nothing is posted until Apply is pressed.
            changeAllTags(false)
        }
        binding.buttonApply.setOnClickListener {
            // Each checked box sets bit (type - 1), with the type looked up from the box's label
            // text. For example, checked types 1 and 2 give 1 or 2 = 3. With nothing checked the
            // mask sent is 0, which the next opening shows as every tag checked.
            var selectedIndex = 0
            binding.chipGroupAccountType.children.forEach { view ->
                val checkBox = view as CheckBox
                if (checkBox.isChecked) {
                    selectedIndex =
                        selectedIndex or (1 shl (AccountTypeEnum.getType(checkBox.text.toString()) - 1))
                }
            }
            setFragmentResult(
                "selected_filter_conditions",
                bundleOf("selected_account_type" to selectedIndex)
            )
            dismiss()
        }

        // CheckBox flips its checked state before it calls the click listener, so the restyle sees
        // the new state.
        binding.tagAgent.setOnClickListener { changeBackgroundByChecked(it as CheckBox) }
        binding.tagInstaller.setOnClickListener { changeBackgroundByChecked(it as CheckBox) }

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun changeBackgroundByChecked(view: CheckBox) {
        if (view.isChecked) {
            view.background = resources.getDrawable(R.drawable.bg_filter_option_selected)
        } else {
            view.background = resources.getDrawable(R.drawable.textview_round_corners_bg3)
        }
    }

    /**
     * Puts every box in the group into the same state and restyles each one, used for the
     * all-checked default and for Clear.
     */
    private fun changeAllTags(isAddSelected: Boolean) {
        binding.chipGroupAccountType.children.forEach { view ->
            val checkBox = view as CheckBox
            checkBox.isChecked = isAddSelected
            changeBackgroundByChecked(checkBox)
        }
    }

}
