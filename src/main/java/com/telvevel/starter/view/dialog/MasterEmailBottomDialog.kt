/*
 * A bottom dialog that shows an email with confirm and modify buttons; each one reports the email
 * to the listener from setInterface and then dismisses. newInstance stores the email and an isV5
 * flag in the arguments. onCreateView reads both, hides the modify button when isV5 is true and
 * pads the bottom by the virtual navigation bar height. onStart makes the window full width with
 * wrap-content height, anchors it to the bottom and lets it be cancelled.
 */
package com.telvevel.starter.view.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solaryaan.R
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.commonui.utils.AppHeightUtils

class MasterEmailBottomDialog : BaseDialogFragment() {

    private var mEmail = ""
    private var isV5 = true
    private var mOnEmailBottomDialog: onEmailBottomDialog? = null

    companion object {
        const val ARGUMENT_EMAIL = "email"
        const val ARGUMENT_IS_V5 = "isV5"

        @JvmStatic
        fun newInstance(email: String, params: Boolean): MasterEmailBottomDialog {
            val dialog = MasterEmailBottomDialog()
            val bundle = Bundle()
            bundle.putString(ARGUMENT_EMAIL, email)
            bundle.putBoolean(ARGUMENT_IS_V5, params)
            dialog.arguments = bundle
            return dialog
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mEmail = arguments?.getString(ARGUMENT_EMAIL) ?: ""
        // Bundle.getBoolean returns false when the key is missing, so the true default here
        // applies only when arguments itself is null.
        isV5 = arguments?.getBoolean(ARGUMENT_IS_V5) ?: true
        val view = inflater.inflate(R.layout.dialog_master_email_bottom_shape, container, false)
        //内容展示
        view.findViewById<TextView>(R.id.tv_email).text = mEmail
        //事件点击
        view.findViewById<TextView>(R.id.tv_modyfiy).setOnClickListener {
            mOnEmailBottomDialog?.onEmailModyfiy(mEmail)
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            mOnEmailBottomDialog?.onEmailConfirm(mEmail)
            dismiss()
        }
        // With isV5 true only the confirm button remains, so the email cannot be sent back for
        // editing from this dialog.
        if (isV5) {
            view.findViewById<TextView>(R.id.tv_modyfiy).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.tv_modyfiy).visibility = View.VISIBLE
        }
        //底部留出虚拟导航栏高度
        val virtualBarHeight = AppHeightUtils.getVirtualBarHeight(view.context)
        view.setPadding(0, 0, 0, virtualBarHeight)
        return view
    }

    /**
     * -2 is WRAP_CONTENT, so the sheet is as tall as its layout plus the navigation bar padding.
     */
    val height: Int
        get() {
            return -2
        }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setLayout(-1, height)
            //UI样式
            it.setGravity(Gravity.BOTTOM)
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setDimAmount(0.6f)
            //设置点击空白可消失
            setCancelable(true)
            it.setWindowAnimations(R.style.dialog_animation)
        }
    }

    fun setInterface(interfacEmail: onEmailBottomDialog) {
        this.mOnEmailBottomDialog = interfacEmail
    }

    interface onEmailBottomDialog {
        fun onEmailModyfiy(email: String)
        fun onEmailConfirm(email: String)
    }
}
