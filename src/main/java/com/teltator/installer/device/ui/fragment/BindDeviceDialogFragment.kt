/*
 * Shows a dialog with a registration number and Cancel and Confirm buttons whose actions are
 * supplied by the host. newInstance puts the number into the fragment arguments. onCreateView
 * styles the dialog window, inflates the binding and then runs initView, which reads the number
 * back and wires the buttons. The host should call setBindFunction and setCancelFunction before
 * the user taps, because both callbacks start as no-ops. Cancel dismisses the dialog and then runs
 * its callback, while Confirm only runs its callback and leaves dismissal to it.
 */
package com.teltator.installer.device.ui.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltator.installer.R
import com.teltator.installer.databinding.FragmentBindDeviceFoundDialogBinding
import com.teltator.installer.utils.DPUtils
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.common.constants.IntentConstant
import com.braritro.commonui.dialog.BaseDialogFragment

class BindDeviceDialogFragment : BaseDialogFragment() {

    companion object {
        private const val PAGE_SIZE = 10

        private const val DELAY_TIME = 2000
        private const val SITE_KEY_SEARCH = "SITE_KEY_SEARCH"

        /**
         * Keeping the number in the arguments lets initView read it back, even after the fragment
         * is recreated.
         */
        fun newInstance(registrationNo: String): BindDeviceDialogFragment {
            val args = Bundle().apply {
                putString(IntentConstant.REGISTER_NO_TAG, registrationNo)
            }
            return BindDeviceDialogFragment().apply {
                arguments = args
            }
        }
    }

    private lateinit var binding: FragmentBindDeviceFoundDialogBinding

    private fun initView() {
        StatusBarUtil.darkMode(requireActivity())
        binding.run {
            textRegistrationNumber.text = arguments?.getString(IntentConstant.REGISTER_NO_TAG)
            buttonCancel.setOnClickListener {
                dismiss()
                cancelFunction()
            }
            buttonConfirm.setOnClickListener { bindFunction() }
        }
    }

    private fun showHint(content: String) {
        val style = TextAppearanceSpan(context, R.style.DialogTextHintNormal)
        val spanStr = SpannableStringBuilder(content).apply {
            setSpan(
                style, 0, content.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Leaves 30 dp of padding on the left and right of the window content. The next line makes
        // taps outside the dialog not close it.
        dialog?.window?.decorView?.setPadding(DPUtils.dp2px(30), 0, DPUtils.dp2px(30), 0)
        this.dialog?.setCanceledOnTouchOutside(false)
        binding = FragmentBindDeviceFoundDialogBinding.inflate(inflater)
        initData()
        initView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sets the window width to MATCH_PARENT each time the fragment resumes, so the dialog
        // spans the screen less the side padding.
        val window = dialog!!.window!!
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
    }

    //Call this function if binding is confirmed
    private var bindFunction: () -> Unit = {}
    private var cancelFunction: () -> Unit = {}

    fun setBindFunction(confirm: () -> Unit) {
        bindFunction = confirm
    }

    fun setCancelFunction(cancel: () -> Unit) {
        cancelFunction = cancel
    }

    private fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
