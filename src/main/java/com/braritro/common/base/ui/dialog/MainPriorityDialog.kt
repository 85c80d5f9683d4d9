/*
 * Builds a centered tip dialog with a title, content text and two buttons, whose clicks go to one
 * OnClickListener. The init block inflates dialog_tip, keeps the views, and sets the window size,
 * background and dim. The setters only change the kept views. The click lambdas read mListener
 * when a button is tapped, so the listener can be set at any time after construction. Neither
 * button dismisses the dialog on its own, so the listener must do that.
 */
package com.braritro.common.base.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.braritro.common.base.ui.dialog.basedialog.BasisPriorityDialog
import com.braritro.commonui.R
import com.braritro.commonui.utils.ScreenUtils

class MainPriorityDialog(contextS: Context, themeResId: Int) :
    BasisPriorityDialog(contextS, themeResId) {

    private var mTvConfirm: TextView?=null
    private var mTvCancel: TextView? = null
    private var mTvTitle: TextView? = null
    private var mTvContent: TextView? = null

    private var mListener: OnClickListener? = null

    /**
     * leftBtnConfirm fires for tv_cancel and rightBtnConfirm for tv_sure.
     */
    interface OnClickListener {
        fun leftBtnConfirm()
        fun rightBtnConfirm()
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null)
        mTvConfirm = view.findViewById(R.id.tv_sure)
        mTvCancel = view.findViewById(R.id.tv_cancel)
        mTvTitle = view.findViewById(R.id.tv_title)
        mTvContent = view.findViewById(R.id.tv_content)
        // Back presses and outside taps do nothing, so the dialog closes only from code.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(view)

        val window = window
        if (window != null) {
            // The width leaves 32dp on each side. For example, 1080 px at density 3 gives 1080 -
            // 192 = 888 px.
            val width = ScreenUtils.getScreenWidth(window.context) - ScreenUtils.dpToPx(
                window.context, 64f
            )
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawableResource(R.drawable.shape_solid_b5_c16)
            window.setDimAmount(0.5f)
            window.setGravity(Gravity.CENTER)
        }
        mTvCancel?.setOnClickListener{ v ->
            mListener?.leftBtnConfirm()
        }
        mTvConfirm?.setOnClickListener{ v ->
            mListener?.rightBtnConfirm()
        }

    }

    /**
     * The color is a color int passed to setTextColor, not a resource id.
     */
    fun setRightBtn(title: String,color:Int) {
        mTvConfirm?.text = title
        mTvConfirm?.setTextColor(color)

    }
    fun setRightBtn(title: String) {
        mTvConfirm?.text = title
    }

    fun setContent(value: String) {
        mTvContent?.text= value
    }

    fun setOnClickListener(listener: OnClickListener) {
        mListener = listener
    }

    /**
     * This String overload changes only the tv_title text, not the window title that
     * Dialog.setTitle(CharSequence) sets.
     */
    fun setTitle(value: String) {
        mTvTitle?.text= value
    }
}

//全局固定弹窗编号 99
const val FIXED_USERNAME_DIALOG = 99

//全局推送弹窗
const val PUSH_DIALOG = 100
