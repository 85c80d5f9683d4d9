/*
 * Builds a plain Dialog around a layout with a title, an input field and two text buttons, and
 * passes the user's actions to an OnClickListener. The init block inflates the views, creates the
 * dialog and wires the listeners once. The OnClickListener is read at click time, so it can be set
 * after construction. Neither button closes the dialog, and back or outside taps are blocked, so
 * the caller must call dismiss from its callbacks. The setters change the views directly and can
 * be called before or after show.
 */
package com.braritro.commonui.dialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.braritro.commonui.R
import com.braritro.commonui.utils.ScreenUtils

class InputDialog(val context: Context?) {

    interface OnClickListener {
        fun confirm(value: String)
        /**
         * Has an empty default body, so implementers may ignore it. It is called on every text
         * change with whether the field is empty, which suits toggling the confirm button through
         * setRightBtnEnable.
         */
        fun rightBtnConfirm(isEmpty: Boolean) {

        }
        fun cancel()
    }

    var type = 0
    private var mTvTitle: TextView? = null
    private var mEtInput: EditText? = null
    private var mTvCancel: TextView? = null
    private var mTvConfirm: TextView? = null
    private var mShowDialog: Dialog? = null
    private var mListener: OnClickListener? = null
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_power_input, null)
        mTvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
        mTvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        mEtInput = view.findViewById(R.id.et_input)
        mTvTitle = view.findViewById(R.id.tv_title)

        // A null context fails here with a NullPointerException, even though the constructor
        // accepts null.
        mShowDialog = Dialog(context!!, R.style.dialog_soft_input)
        mShowDialog?.setCancelable(false)
        mShowDialog?.setCanceledOnTouchOutside(false)
        mShowDialog?.setContentView(view)
        val window = mShowDialog!!.window
        if (window != null) {
            // Width is the screen width minus the value ScreenUtils.dpToPx returns for 64. With
            // centre gravity, that margin is split between both sides. Height wraps the content.
            window.setLayout(
                ScreenUtils.getScreenWidth(window.context) -
                    ScreenUtils.dpToPx(window.context, 64f), ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawableResource(R.drawable.shape_solid_b5_c16)
            window.setDimAmount(0.5f)
            window.setGravity(Gravity.CENTER)

        }
        // Cancel only notifies the listener. The dialog stays open until dismiss is called.
        mTvCancel?.setOnClickListener()
        {
            mListener?.cancel()
        }
        mTvConfirm?.setOnClickListener()
        {
            // Leading and trailing whitespace is trimmed before confirm, so "  42 " arrives as
            // "42".
            val text = mEtInput?.text?.trim()
            mListener?.confirm(text.toString())
        }
        mEtInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The emptiness check uses the raw, untrimmed text. Typing "  " therefore reports
                // false here, while confirm would receive "".
                mListener?.rightBtnConfirm(s == null || s.isEmpty())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }


    fun dismiss(){
        if (mShowDialog?.isShowing == true){
            mShowDialog?.dismiss()
        }
    }
    /**
     * The new filters replace any set earlier, for example by setFilter.
     */
    fun setInputType(inputType : Int,filter:Array<InputFilter>){
        mEtInput?.filters = filter
        mEtInput?.inputType = inputType
    }
    fun setRightBtn(title : String, color :Int){
        mTvConfirm?.text = title
        mTvConfirm?.setTextColor(color)
    }
    fun show() {
        // Skipping show when the dialog is already visible makes repeated calls harmless.
        if (!isShowing()) {
            mShowDialog?.show()
        }
    }

    private fun isShowing(): Boolean {
        return mShowDialog?.isShowing ?: false
    }

    /**
     * Trims the same way as the confirm click, so both give the same string.
     */
    fun getInputText(): String {
        return mEtInput?.text?.trim().toString()
    }
    fun setFilter(filter:Array<InputFilter>){
        mEtInput?.filters = filter
    }
    fun setHint(text: String) {
        // The hint goes on the title view, not the input field, so it appears only while the title
        // has no text.
        mTvTitle?.hint = text
    }

    fun setInputGone(){
        mEtInput?.visibility = View.GONE
    }
    fun setInputText(text: String) {
        // setText fires the TextWatcher, so rightBtnConfirm is called here as well.
        mEtInput?.setText(text)
    }

    fun setOnClickListener(listener: OnClickListener) {
        mListener = listener
    }
    fun setRightBtnEnable(isEnable : Boolean){
        mTvConfirm?.isEnabled = isEnable
    }

    fun setRightTextColor(color : Int){
        mTvConfirm?.setTextColor(color)
    }

    fun setTitle(text: String) {
        mTvTitle?.text = text
    }

    fun setTitleError(isShow:Boolean){
        // The current title text becomes the error message; passing false clears the error.
        mTvTitle?.error = if (isShow) mTvTitle?.text else null
    }
}
