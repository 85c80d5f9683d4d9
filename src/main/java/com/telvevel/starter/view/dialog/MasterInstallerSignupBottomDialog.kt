/*
 * A non-cancelable bottom dialog whose single got-it button only dismisses it; it takes no
 * arguments and reports nothing back. Its layout is padded at the bottom by the virtual navigation
 * bar height. onStart sizes the window to full width and wrap-content height (-2), anchors it to
 * the bottom and dims the background by 0.6.
 */
package com.telvevel.starter.view.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solaryaan.R
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.commonui.utils.AppHeightUtils

class MasterInstallerSignupBottomDialog : BaseDialogFragment() {

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.dialog_master_installer_signup_bottom_shape, container, false
        )
        //事件点击
        view.findViewById<TextView>(R.id.tv_got_it).setOnClickListener {
            dismiss()
        }
        //底部留出虚拟导航栏高度
        val virtualBarHeight = AppHeightUtils.getVirtualBarHeight(view.context)
        view.setPadding(0, 0, 0, virtualBarHeight)
        return view
    }

    val height: Int
        get() {
            return -2
        }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setLayout(-1, height)
            //UI样式
            it.setGravity(Gravity.BOTTOM)
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setDimAmount(0.6f)
            //设置点击空白不可消失
            setCancelable(false)
            it.setWindowAnimations(R.style.dialog_animation)
        }
    }
}
