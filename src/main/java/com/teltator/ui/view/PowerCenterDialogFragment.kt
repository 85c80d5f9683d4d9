/*
 * A centered, full-width dialog two thirds of the screen tall that shows the dialog_center layout.
 * It is not cancelable, so only its close icon dismisses it, and show ignores calls made while the
 * dialog is added or after state is saved.
 */
package com.teltator.ui.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.teltator.link.R
import com.braritro.commonui.utils.ScreenUtils

/**
 *
 * 居中显示的自定义对话框，高度为屏幕的三分之二，带关闭按钮
 *
 */
class PowerCenterDialogFragment : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied in onCreate, before the dialog is created from it.
        setStyle(STYLE_NORMAL, R.style.PairCustomDialogTheme)
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 加载布局
        val view = inflater.inflate(R.layout.dialog_center, container, false)
        initViews(view)

        return view
    }

    private fun initViews(view: View) {
        view.findViewById<ImageView>(R.id.iv_dialog_close).setOnClickListener { dismiss() }
    }


    override fun onStart() {
        super.onStart()
        // 设置对话框的宽度和高度
        val screenHeight: Int = ScreenUtils.getScreenHeight(requireContext()) * 2 / 3

        dialog?.window?.let {
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                screenHeight
            )
            // 设置 Gravity 为居中
            it.setGravity(Gravity.CENTER)
            // 设置透明背景
            it.setBackgroundDrawableResource(android.R.color.transparent)
            // 设置背景变暗程度
            it.setDimAmount(0.6f)
            // Back presses and taps outside the dialog are ignored; only iv_dialog_close dismisses
            // it.
            setCancelable(false)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips a duplicate show, and a commit after state is saved that would otherwise throw.
        if (!isAdded && !manager.isStateSaved) {
            super.show(manager, tag)
        }
    }
}
