/*
 * Wraps a plain Dialog as a centered confirmation box with a title, a description and two buttons,
 * all built in the init block. The init block inflates the layout, caches the four text views,
 * makes the dialog non-cancelable by back press or outside touch, and sizes its window. Button
 * clicks go to whichever OnClickListener is set at click time. Neither button closes the dialog by
 * itself, so callers close it through dismiss, typically from their listener. The text and color
 * setters write straight to the cached views and work before or after show.
 */
package com.teltator.ui.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teltator.link.R
import com.braritro.commonui.utils.ScreenUtils

class CenterTitleDialog(context: Context) {
    /**
     * Created from the constructor context, so the dialog and all views exist before any setter
     * runs.
     */
    private val mShowDialog: Dialog = Dialog(context)
    private var mTvGoSetting: TextView? = null
    private var mTvCancel: TextView? = null
    private var mTvTitle: TextView? = null
    private var mTvTitleDesc: TextView? = null
    private var mListener: OnClickListener? = null
    fun dismiss() {
        if (mShowDialog != null && mShowDialog.isShowing) {
            mShowDialog.dismiss()
        }
    }

    fun setLeftBtn(leftBtn: String, color: Int) {
        mTvCancel?.text = leftBtn
        mTvCancel?.setTextColor(color)
    }

    fun setRightBtn(rightBtn: String, color: Int) {
        mTvGoSetting?.text = rightBtn
        mTvGoSetting?.setTextColor(color)
    }

    /**
     * Returns without calling show while the dialog is already visible.
     */
    fun show() {
        if (!isShowing && mShowDialog != null) {
            mShowDialog.show()
        }
    }

    private val isShowing: Boolean
        get() = mShowDialog?.isShowing ?: false

    /**
     * Can be set after construction because the click lambdas read mListener only when a button is
     * pressed.
     */
    fun setOnClickListener(onClickListener: OnClickListener) {
        mListener = onClickListener
    }

    private fun setupGoSettingButton(view: View) {
        mListener?.rightBtnConfirm()
    }

    private fun setupCancelButton(view: View) {
        mListener?.leftBtnConfirm()
    }

    fun setTitle(title: String) {
        mTvTitle?.text = title
    }

    fun setTitleDes(titleDes: String) {
        mTvTitleDesc?.text = titleDes
    }

    interface OnClickListener {
        fun leftBtnConfirm()
        fun rightBtnConfirm()
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.center_title_dialog, null)
        mTvGoSetting = view.findViewById(R.id.tv_go_setting)
        mTvCancel = view.findViewById(R.id.tv_cancel)
        mTvTitle = view.findViewById(R.id.tv_title)
        mTvTitleDesc = view.findViewById(R.id.tv_title_desc)
        mShowDialog.setCancelable(false)
        mShowDialog.setCanceledOnTouchOutside(false)
        mShowDialog.setContentView(view)
        val window = mShowDialog.window
        if (window != null) {
            val display = ScreenUtils.getScreenWidth(context)
            val padding = ScreenUtils.dpToPx(context, 64f)
            // Width is screen width minus 64 dp: on a 1080 px screen at density 3, 1080 − 192 =
            // 888 px; height follows the content.
            window.setLayout(display - padding, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawableResource(R.drawable.bg_b1_corner_16)
            window.setDimAmount(0.5f)
            window.setGravity(Gravity.CENTER)
        }
        // The left button maps to leftBtnConfirm and the right to rightBtnConfirm; neither
        // dismisses.
        mTvCancel?.setOnClickListener { v: View -> setupCancelButton(v) }
        mTvGoSetting?.setOnClickListener { v: View -> setupGoSettingButton(v) }
    }
}
