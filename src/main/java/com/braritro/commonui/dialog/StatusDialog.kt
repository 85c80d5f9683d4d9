/*
 * Wraps a plain Dialog that shows one status line with an icon. It is built once in the
 * constructor from dialog_power_status and cannot be cancelled by back press or an outside touch.
 * Callers change its text and image with setStatus, then call show or dismiss. Both check
 * isShowing first, so repeated calls do nothing extra.
 */
package com.braritro.commonui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.braritro.commonui.R
import com.braritro.commonui.utils.ScreenUtils

/**
 * 发送状态弹窗
 */
class StatusDialog(val context: Context?) {

    private var mTvStatus: TextView? = null
    private var mIvStatus: AppCompatImageView? = null
    private val mShowDialog: Dialog?

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_power_status, null);
        mTvStatus = inflate.findViewById(R.id.tv_send_status)
        mIvStatus = inflate.findViewById(R.id.iv_send_status)

        mShowDialog = Dialog(context!!).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setContentView(inflate)

            val window = getWindow()
            if (window != null) {
                val context: Context = window.getContext()
                val screenWidth = ScreenUtils.getScreenWidth(context)
                // Width is the screen width minus ScreenUtils.dpToPx for 64, leaving a margin on
                // both sides. For example, a 1080 px screen and a 168 px result give 912 px.
                window.setLayout(screenWidth - ScreenUtils.dpToPx(context, 64f), LayoutParams.WRAP_CONTENT)
                window.setBackgroundDrawableResource(R.drawable.shape_solid_b5_c16)
                window.setDimAmount(0.5f)
                window.setGravity(Gravity.CENTER)
            }
        }
    }

    /**
     * Writes straight into the views inflated once in init, so it works before or while the dialog
     * is showing.
     */
    fun setStatus(status: String, statusDrawable: Drawable){
        mTvStatus?.text = status
        mIvStatus?.setImageDrawable(statusDrawable)
    }

    private fun isShowing(): Boolean {
        // A null dialog counts as not showing.
        return mShowDialog?.isShowing ?: false
    }

    fun show() {
        if (!isShowing()) {
            mShowDialog?.show()
        }
    }

    fun dismiss() {
        if (isShowing()) {
            mShowDialog?.dismiss()
        }
    }
}
