/*
 * Shows a confirm/cancel dialog whose title and confirm-button text come from the arguments that
 * newInstance stores, while the confirm action is supplied afterward through setConfirmFunction.
 * onCreateView styles the window, fills in both texts from the arguments and wires the buttons,
 * and onResume then widens the window. Both buttons dismiss the dialog, but only the confirm
 * button runs the stored action before closing.
 */
package com.teltator.installer.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.teltator.installer.databinding.FragmentCommonDialogBinding
import com.teltator.installer.utils.DPUtils
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.commonui.dialog.BaseDialogFragment

/**
 * Confirm/cancel dialog. Title and button text travel in the arguments, but the confirm action is
 * held only on this instance, so a copy restored after recreation closes.
 */
class CommonDialogFragment : BaseDialogFragment() {

    private lateinit var binding: FragmentCommonDialogBinding
    /**
     * Starts as an empty lambda, so confirming without an earlier setConfirmFunction call only
     * dismisses the dialog.
     */
    private var confirmFunction: () -> Unit = {}

    companion object {
        const val TITLE = "title"
        const val OPERATE_TEXT = "operateText"
        fun newInstance(title: String, operateText: String): CommonDialogFragment {
            val args = Bundle()
            val fragment = CommonDialogFragment()
            args.putString(TITLE, title)
            args.putString(OPERATE_TEXT, operateText)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after the activity is recreated, without its confirm action, so it closes; the
        // control that opened it opens it again.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The transparent window background lets the layout's own background show, and the
        // horizontal padding of DPUtils.dp2px(30) on each side keeps the content off the screen
        // edges once onResume makes the window full width.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.decorView?.setPadding(DPUtils.dp2px(30), 0, DPUtils.dp2px(30), 0)
        // Touches outside the dialog do not close it, so a tap outside cannot skip the choice
        // between cancel and confirm.
        dialog?.setCanceledOnTouchOutside(false)
        binding = FragmentCommonDialogBinding.inflate(inflater)
        binding.textTitle.text = arguments?.getString(TITLE)
        binding.buttonOperate.text = arguments?.getString(OPERATE_TEXT)
        initData()
        initView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The width is applied here, after the dialog is shown, by writing the changed attributes
        // back to the window; the dialog and its window must exist at this point.
        val params: WindowManager.LayoutParams = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = params
    }

    private fun initData() {

    }

    private fun initView() {
        StatusBarUtil.darkMode(requireActivity())
        binding.buttonCancel.setOnClickListener {
            this@CommonDialogFragment.dismiss()
        }
        binding.buttonOperate.setOnClickListener {
            confirmFunction()
            this@CommonDialogFragment.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun setConfirmFunction(confirm: () -> Unit) {
        confirmFunction = confirm
    }

    /**
     * Writes to the binding, so call only after onCreateView has run, because binding is lateinit
     * and throws if read earlier; the new text is not saved in the arguments.
     */
    fun setOperateText(text: String) {
        binding.buttonOperate.text = text
    }

    /**
     * Has the same precondition as setOperateText and likewise leaves the arguments unchanged.
     */
    fun setTitle(title: String) {
        binding.textTitle.text = title
    }
}
