/*
 * Builds a two-button dialog from dialog_power_title in the constructor and keeps its views in
 * fields, so setters can change the title, content, colors, error icon and button layout at any
 * time. Button taps only forward to OnClickListener: left for the cancel view, right for the
 * confirm view. Nothing here dismisses on a tap, so the listener must call dismiss itself. Back
 * press and outside touch cannot cancel it, and show and dismiss check isShowing first.
 */
package com.braritro.commonui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.braritro.commonui.R
import com.braritro.commonui.utils.ScreenUtils

class TitleDialog(val context: Context?) {

    private var mTvConfirm : TextView?
    private var mTvCancel : TextView?
    private var mClTitle : LinearLayout?
    private var mTvTitle : TextView?
    private var mTvContent : TextView?
    private var mIvError : ImageView?
    private val mShowDialog : Dialog?
    private var mListener: OnClickListener? = null
    /**
     * Divider that is hidden together with one button in either single-button mode.
     */
    private var line2:View?

    init {
        //初始化view
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_power_title, null);
        mTvConfirm = inflate.findViewById(R.id.tv_confirm)
        mTvCancel = inflate.findViewById(R.id.tv_cancel)
        mClTitle = inflate.findViewById<LinearLayout>(R.id.cl_title)
        mTvTitle = inflate.findViewById<TextView>(R.id.tv_title)
        mTvContent = inflate.findViewById<TextView>(R.id.tv_content)
        mIvError = inflate.findViewById<ImageView>(R.id.iv_line_error)
        line2 = inflate.findViewById(R.id.line2)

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
                // Width is the screen width minus ScreenUtils.dpToPx for 64, centered, so the
                // margin is split evenly between the two sides.
                window.setLayout(screenWidth - ScreenUtils.dpToPx(context, 64f),LayoutParams.WRAP_CONTENT)
                window.setBackgroundDrawableResource(R.drawable.shape_solid_b5_c16)
                window.setDimAmount(0.5f) //设置背景为黑，显示更暗
                window.setGravity(Gravity.CENTER)
            }
        }
        // mListener is read at click time, so setOnClickListener may come before or after show.
        // With no listener set, taps do nothing.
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
    /**
     * color is a packed ARGB value as setTextColor expects, not a resource id; the same holds for
     * the button setters.
     */
    fun setTitle(value:String,color:Int){
        mTvTitle?.text = value
        mTvTitle?.setTextColor(color)
    }
    fun setContent(value:String){
        // Visibility is forced on each call, so content shows even if the layout starts with it
        // hidden.
        mTvContent?.visibility = View.VISIBLE
        mTvContent?.text = value
    }
    fun setContent(value:String,color:Int){
        mTvContent?.visibility = View.VISIBLE
        mTvContent?.text = value
        mTvContent?.setTextColor(color)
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
     * icon defaults to ic_btn_error, and the image is set even when visible is false.
     */
    fun setLeftError(visible : Boolean,icon : Int = R.drawable.ic_btn_error){
        mIvError?.visibility = if (visible) View.VISIBLE else View.GONE
        mIvError?.setImageResource(icon)
    }
    /**
     * Hides the whole title container, not just the text, so a later setTitle has no visible
     * effect; nothing here shows it again.
     */
    fun setNoTitle() {
        mClTitle?.visibility = View.GONE
    }
    /**
     * Hides the left button and the divider and leaves confirm in place; no method makes them
     * visible again.
     */
    fun setSingleRightButtonModel(){
        mTvCancel?.visibility = View.GONE
        line2?.visibility = View.GONE
    }
    fun setSingleLeftButtonModel(){
        mTvConfirm?.visibility = View.GONE
        line2?.visibility = View.GONE
    }
    /**
     * leftBtnConfirm fires from mTvCancel and rightBtnConfirm from mTvConfirm, whatever text the
     * buttons carry.
     */
    interface OnClickListener {
        fun leftBtnConfirm()
        fun rightBtnConfirm()
    }
    fun setOnClickListener(listener: OnClickListener) {
        this.mListener = listener
    }
}
