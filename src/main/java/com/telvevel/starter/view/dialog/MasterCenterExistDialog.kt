/*
 * A non-cancelable centered dialog saying an account already exists for an email, with the email
 * drawn in the theme color. newInstance puts the email in the arguments, and onCreateView reads it
 * into mEmail before building the tip text. The login button passes mEmail to the listener set
 * through setInterface, then dismisses. The listener is a plain field, so it is not saved with the
 * fragment and must be set again after recreation.
 */
package com.telvevel.starter.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solaryaan.R
import com.braritro.commonui.dialog.BaseDialogFragment

class MasterCenterExistDialog : BaseDialogFragment() {

    private var mEmail = ""
    private var mAreadyExitDialog: onAreadyExitDialog? = null


    companion object {
        const val ARGUMENT_EMAIL = "email"

        @JvmStatic
        fun newInstance(email: String): MasterCenterExistDialog {
            val dialog = MasterCenterExistDialog()
            val bundle = Bundle()
            bundle.putString(ARGUMENT_EMAIL, email)
            dialog.arguments = bundle
            return dialog
        }
    }

    fun getTipDes(context: Context): CharSequence {
        val content =
            context.resources.getString(R.string.string_master_account_already_exist_tips, mEmail)
        val sString = content
        val spannableStringBuilder = SpannableString.valueOf(sString)
        val indexStart = content.indexOf(mEmail)
        if (indexStart > 0) {
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    context, R.color.color_master_theme_f1
                )
            )
            val indexEnd = indexStart + mEmail.length
            spannableStringBuilder.setSpan(
                colorSpan, indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableStringBuilder
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Read here, so mEmail stays empty until the view is built; a getTipDes call before this
        // point would format the tip with an empty email.
        mEmail = arguments?.getString(ARGUMENT_EMAIL) ?: ""
        val view = inflater.inflate(R.layout.dialog_master_center_exist_shape, container, false)
        //内容展示
        context?.let {
            view.findViewById<TextView>(R.id.tv_tips).text = getTipDes(it)
        }
        //事件点击
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_login).setOnClickListener {
            mAreadyExitDialog?.onGotoLogin(mEmail)
            dismiss()
        }
        return view
    }

    /**
     * -1 is MATCH_PARENT, so onStart makes the window fill the screen height as well as its width.
     */
    val height: Int
        get() {
            return -1
        }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setLayout(-1, height)
            //UI样式
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setDimAmount(0.6f)
            //设置点击空白不可消失
            setCancelable(false)
            it.setWindowAnimations(R.style.dialog_animation)
        }
    }

    fun setInterface(interfacAreadyExit: onAreadyExitDialog) {
        this.mAreadyExitDialog = interfacAreadyExit
    }

    interface onAreadyExitDialog {
        //已存在去登录
        fun onGotoLogin(email: String)
    }
}
