/*
 * A full-width bottom sheet, three quarters of the screen tall, that shows the
 * dialog_find_device_prompt layout. It is not cancelable, so only its tv_got_it button closes it.
 */
package com.teltator.ui.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teltator.link.R
import com.braritro.commonui.utils.ScreenUtils

class PowerFindDevicePromptDialog : BaseDialogFragment() {

    companion object {

        @JvmStatic
        fun newInstance(): PowerFindDevicePromptDialog {
            // Takes no arguments, so a recreated instance needs nothing restored.
            return PowerFindDevicePromptDialog()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_find_device_prompt, container, false)
        initViews(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window->
            val screenHeight = (ScreenUtils.getScreenHeight(requireContext()) * 3) / 4
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                screenHeight
            )
            // 设置 Gravity 为底部
            window.setGravity(Gravity.BOTTOM)
            // 设置透明背景
            window.setBackgroundDrawableResource(android.R.color.transparent)
            // 设置背景变暗程度
            window.setDimAmount(0.6f)
            // Back presses and taps outside the dialog are ignored, so tv_got_it is the only way
            // to close it.
            setCancelable(false)
            // Sets the enter and exit animations from the Pair_Dialog_Animation style.
            window.setWindowAnimations(R.style.Pair_Dialog_Animation)
        }
    }

    private fun initViews(view: View) {
        view.findViewById<TextView>(R.id.tv_got_it).setOnClickListener {
            dismiss()
        }
    }
}
