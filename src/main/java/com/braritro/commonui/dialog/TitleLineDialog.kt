/*
 * Builds a non-cancellable, centered dialog from dialog_power_line_title with a title, content,
 * two buttons and an error icon. The constructor inflates the layout, keeps the views and sizes
 * the window; setters then edit those views directly. Button taps only forward to OnClickListener
 * and never dismiss, so the listener decides when to close. show and dismiss check isShowing, so
 * repeated calls are ignored.
 */
package com.braritro.commonui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import android.widget.TextView
import com.braritro.commonui.R
import com.braritro.commonui.utils.ScreenUtils

class TitleLineDialog(val context: Context?) {

    private var mTvConfirm: TextView?
    private var mTvCancel: TextView?
    private var mTvTitle: TextView?
    private var mTvContent: TextView?
    private var mIvError : ImageView?
    private val mShowDialog: Dialog?
    private var mListener: OnClickListener? = null

    init {
        //初始化view
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_power_line_title, null);
        mTvConfirm = inflate.findViewById(R.id.tv_line_confirm)
        mTvCancel = inflate.findViewById(R.id.tv_line_cancel)
        mTvTitle = inflate.findViewById(R.id.tv_line_title)
        mTvContent = inflate.findViewById(R.id.tv_line_content)
        mIvError = inflate.findViewById<ImageView>(R.id.iv_line_error)

        //初始化dialog弹窗
        mShowDialog = Dialog(context!!).apply {
            //不可取消
            setCancelable(false)
            //点击外部不可关闭
            setCanceledOnTouchOutside(false)
            setContentView(inflate)

            val window = getWindow()
            if (window != null) {
                val context: Context = window.getContext()
                val screenWidth = ScreenUtils.getScreenWidth(context)
                // Width is the screen width minus ScreenUtils.dpToPx for 64, leaving an even
                // margin once centered.
                window.setLayout(screenWidth - ScreenUtils.dpToPx(context, 64f),LayoutParams.WRAP_CONTENT)
                window.setBackgroundDrawableResource(R.drawable.shape_solid_b5_c16)
                window.setDimAmount(0.5f) //设置背景为黑，显示更暗
                window.setGravity(Gravity.CENTER)
            }
        }
        // The listener is looked up on each click, so it can be set after construction. With none
        // set, taps do nothing.
        mTvCancel?.setOnClickListener {
            mListener?.leftBtnConfirm()
        }
        mTvConfirm?.setOnClickListener {
            mListener?.rightBtnConfirm()
        }
    }

    private fun isShowing(): Boolean {
        return mShowDialog?.isShowing ?: false
    }

    fun dismiss() {
        if (isShowing()) {
            mShowDialog?.dismiss()
        }
    }

    fun show() {
        if (!isShowing()) {
            mShowDialog?.show()
        }
    }
    fun setTitle(value:String ){
        mTvTitle?.text = value
    }
    fun setTitleError(show :Boolean ){
    // Sets or clears the TextView error marker on the title; false passes null, which removes it.
    mTvTitle?.error = if (show) "isShow" else null
    }
    fun setContent(value:String){
        // Visibility is forced on each call, so content shows even if the layout starts with it
        // hidden.
        mTvContent?.visibility = View.VISIBLE
        mTvContent?.text = value
    }
    fun setLeftBtn(title:String,color:Int){
        mTvCancel?.text = title
        mTvCancel?.setTextColor(color)
    }
    fun setRightBtn(title:String,color:Int){
        mTvConfirm?.text = title
        mTvConfirm?.setTextColor(color)
    }
    /**
     * icon defaults to ic_btn_error, and the image is applied even when hiding.
     */
    fun setLeftError(visible : Boolean,icon : Int = R.drawable.ic_btn_error){
        mIvError?.visibility = if (visible) View.VISIBLE else View.GONE
        mIvError?.setImageResource(icon)
    }
    /**
     * leftBtnConfirm fires from mTvCancel and rightBtnConfirm from mTvConfirm.
     */
    interface OnClickListener {
        fun leftBtnConfirm()
        fun rightBtnConfirm()
    }
    fun setOnClickListener(listener: OnClickListener) {
        this.mListener = listener
    }
}
