/*
 * Wraps a plain Dialog into a centered prompt with a title, a description and two buttons. The
 * init block inflates the layout, finds the views and sets up the window once. Setters then change
 * texts and colors, and a listener set through setOnClickListener receives the button choice. show
 * and dismiss check isShowing, so repeated calls do nothing extra.
 */
package com.braritro.commonui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import com.braritro.commonui.R
import com.braritro.commonui.utils.ScreenUtils

class CenterPromptDialog(context: Context) {

    private val mShowDialog: Dialog = Dialog(context)
    private var mTvGoSetting: TextView?
    private var mTvCancel: TextView?
    private var mTvTitle: TextView?
    private var mTvTitleDesc: TextView?
    private var mListener: OnClickListener? = null

    init {
        val mDialogView = LayoutInflater.from(context).inflate(R.layout.center_prompt_dialog, null)

        mTvGoSetting = mDialogView.findViewById(R.id.tv_go_setting)
        mTvCancel = mDialogView.findViewById(R.id.tv_cancel)
        mTvTitle = mDialogView.findViewById(R.id.tv_title)
        mTvTitleDesc = mDialogView.findViewById(R.id.tv_title_desc)
        // Back presses and outside touches cannot close the prompt, so only the two buttons or
        // dismiss end it.
        mShowDialog.setCancelable(false)
        mShowDialog.setCanceledOnTouchOutside(false)
        mShowDialog.setContentView(mDialogView)
        mShowDialog.window?.apply {
            // The width is the screen width less what ScreenUtils.dpToPx returns for 64, and the
            // height wraps the content.
            setLayout(
                ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 64f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawableResource(R.drawable.shape_solid_b5_c16)
            setDimAmount(0.5f)
            setGravity(Gravity.CENTER)
        }
        // Both buttons close the dialog first and then call the listener: the cancel view maps to
        // leftBtnConfirm and the setting view to rightBtnConfirm. With no listener set, a click
        // only closes the dialog.
        mTvCancel?.setOnClickListener {
            mShowDialog.dismiss()
            mListener?.leftBtnConfirm()
        }
        mTvGoSetting?.setOnClickListener {
            mShowDialog.dismiss()
            mListener?.rightBtnConfirm()
        }
    }


    fun dismiss() {
        if (mShowDialog.isShowing) mShowDialog.dismiss()
    }

    interface OnClickListener {
        fun leftBtnConfirm()
        fun rightBtnConfirm()
    }

    fun setLeftBtn(title: String, @ColorInt textColor: Int) {
        mTvCancel?.text = title
        mTvCancel?.setTextColor(textColor)
    }

    fun setRightBtn(title: String, @ColorInt textColor: Int) {
        mTvGoSetting?.text = title
        mTvGoSetting?.setTextColor(textColor)
    }

    fun show() {
        if (!isShowing()) {
            mShowDialog.show()
        }

    }

    private fun isShowing(): Boolean {
        return mShowDialog.isShowing
    }

    /**
     * Returns the same Dialog instance that this object created in its constructor.
     */
    fun getDialog(): Dialog? {
        return mShowDialog
    }

    fun setOnClickListener(listener: OnClickListener) {
        this.mListener = listener
    }

    fun setTitle(value: String) {
        mTvTitle?.text = value
    }

    fun setTitleDes(value: String) {
        mTvTitleDesc?.text = value
    }


}
