package com.teltator.ui.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import com.teltator.link.R
import com.braritro.commonui.utils.ScreenUtils

/**
 * Wraps a cancelable dialog around dialog_progress_loading; a null context makes construction
 * throw.
 */
class ProgressLoadingDialog(context: Context?) {
    private val loadingDialog: Dialog?

    init {
        val inflater = LayoutInflater.from(context)
        val v = inflater
            .inflate(R.layout.dialog_progress_loading, null)
        val layout = v.findViewById<LinearLayout>(R.id.ll_loading)
        loadingDialog = Dialog(context!!)
        loadingDialog.setCancelable(true) // 是否可以按“返回键”消失
        loadingDialog.setCanceledOnTouchOutside(true) // 点击加载框以外的区域
        val width = ScreenUtils.dpToPx(context, 80f)
        val height = ScreenUtils.dpToPx(context, 80f)
        // Content is a fixed 80 dp square and the window wraps it, so the dialog stays that size.
        loadingDialog.setContentView(
            layout, LinearLayout.LayoutParams(width, height)
        )
        val window = loadingDialog.window
        // The transparent window background lets only the layout show over a half-dimmed screen.
        window?.apply {
            // 设置窗口尺寸
            setLayout(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // 设置窗口背景
            setBackgroundDrawableResource(android.R.color.transparent)
            // 设置遮罩透明度
            setDimAmount(0.5f)
            // 设置窗口居中
            setGravity(Gravity.CENTER)
        }
    }

    fun dismiss() {
        if (null != loadingDialog && loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * Repeated calls while showing do nothing.
     */
    fun show() {
        if (!isShowing()) {
            loadingDialog!!.show()
        }
    }

    private fun isShowing(): Boolean {
        return null != loadingDialog && loadingDialog.isShowing
    }
}
