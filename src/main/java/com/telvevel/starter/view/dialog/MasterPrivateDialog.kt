/*
 * Shows a consent dialog whose message is built from a formatted resource string, with the
 * privacy-agreement and user-regulations names styled as bold tappable links that open a web view.
 * onCreateView inflates the layout, sets up the message text and wires the two buttons. onStart
 * then sets the window's size, position, dim and animation, and turns off cancel-by-back or
 * outside touch. A caller that needs to react to agreement registers an onPrivateDialog through
 * setInterface before showing the dialog. Agreeing calls that listener first and then dismisses,
 * while cancelling only dismisses.
 */
package com.telvevel.starter.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.solaryaan.R
import com.braritro.common.PrivacyLink
import com.braritro.common.view.startWebViewActivity
import com.braritro.commonui.dialog.BaseDialogFragment

class MasterPrivateDialog : BaseDialogFragment() {

    /**
     * Set only through setInterface. When it is null, agreeing just dismisses the dialog.
     */
    private var mDialog: onPrivateDialog? = null
    private fun onSureClick(view: View) {
        mDialog?.onSure()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Finds the first occurrence of each link name in the formatted text and sets spans by index.
     * For example, with text "Read A and B", privacy "A" and user "B", indices 0..5 get the theme
     * colour, 5..6 is a bold link, 6..11 is coloured and 11..12 is a bold link.
     */
    fun getUserAgreementDes(context: Context): CharSequence {
        val privacyStr = context.resources.getString(R.string.string_master_privacy_agreement)
        val userStr = context.resources.getString(R.string.string_master_user_regulations)

        val des = context.resources.getString(R.string.string_master_not_select_privacy_des,privacyStr,userStr)
        val privacyStrStart = des.indexOf(privacyStr, 0)
        val userStrStart = des.indexOf(userStr, 0)
        val ssb = SpannableString.valueOf(des)
        // If the resource text does not contain either name, the whole text is coloured once and
        // no links are added.
        if (privacyStrStart < 0 || userStrStart < 0) {
            ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_master_theme_f1)), 0, des.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_master_theme_f1)), 0, privacyStrStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // This check keeps the span end inside the text.
            if ((privacyStrStart + privacyStr.length <= des.length)) {
                ssb.setSpan(StyleSpan(Typeface.BOLD), privacyStrStart, privacyStrStart + privacyStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val web = PrivacyLink.getPrivacyPolicy()

                        // getString is the fragment's own method, so the link must be tapped while
                        // the fragment is attached.
                        startWebViewActivity(context, getString(R.string.string_master_privacy_agreement), web)
                    }

                    // Drops the default link underline and replaces the link colour with the t8
                    // theme colour.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = ContextCompat.getColor(context, R.color.color_cloud_theme_t8)
                    }
                }, privacyStrStart, privacyStrStart + privacyStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The gap is coloured only when the user name comes after the end of the privacy name.
            // If the order in the translation is reversed, the gap keeps its default colour.
            if (privacyStrStart + privacyStr.length < userStrStart) {
                ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_master_theme_f1)), privacyStrStart + privacyStr.length, userStrStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if ((userStrStart + userStr.length <= des.length)) {
                ssb.setSpan(StyleSpan(Typeface.BOLD), userStrStart, userStrStart + userStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val web = PrivacyLink.getTermOfUse()

                        startWebViewActivity(context, getString(R.string.string_master_user_regulations), web)

                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = ContextCompat.getColor(context, R.color.color_cloud_theme_t8)
                    }
                }, userStrStart, userStrStart + userStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return ssb
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_tip, container, false)
        val errorSureBt = view.findViewById<TextView>(R.id.tv_sure)
        val cancelBt = view.findViewById<TextView>(R.id.tv_cancel)

        val tvContent = view.findViewById<TextView>(R.id.tv_content)

        // Without LinkMovementMethod the ClickableSpans get no taps. The transparent highlight
        // hides the selection tint shown on press.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.highlightColor = Color.TRANSPARENT
        tvContent.text = getUserAgreementDes(requireContext())

        cancelBt.setOnClickListener {
            onCancelClick(view)
        }
        errorSureBt.text = getString(R.string.string_common_agree)
        errorSureBt.setOnClickListener {
            onSureClick(view)
        }

        return view
    }

    /**
     * Window settings are applied after super.onStart() so they act on the dialog's existing
     * window.
     */
    override fun onStart() {
        super.onStart()
        // 获取Window对象
        val window = dialog?.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
        // 设置DialogFragment的位置
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setDimAmount(0.6f)
        // With isCancelable false, only the two buttons can close the dialog.
        if (window != null) this.isCancelable = false

        window?.setWindowAnimations(R.style.dialog_animation)

    }

    val height: Int
        get() = WindowManager.LayoutParams.WRAP_CONTENT

    fun setInterface(interfacPrivateDialog: onPrivateDialog) {
        mDialog = interfacPrivateDialog
    }

    interface onPrivateDialog {
        fun onSure()
    }

}
