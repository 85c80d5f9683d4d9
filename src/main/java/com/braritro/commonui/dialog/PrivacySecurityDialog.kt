/*
 * Shows a privacy prompt whose guide text has three tappable phrases and two buttons, agree and
 * disagree. onCreateView finds the views, then calls initViews to wire the buttons and build the
 * styled text. The lateinit fields must be assigned before initViews runs. Agree closes the dialog
 * and then notifies the listener, while disagree only notifies it. onStart makes the window full
 * width, centred and non-cancelable, so in this code only agree closes the dialog.
 */
package com.braritro.commonui.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.braritro.commonui.R

class PrivacySecurityDialog : BaseDialogFragment() {

    /**
     * Optional; every callback goes through a null-safe call, so taps with no listener do nothing.
     */
    private var mListener: OnClickListener? = null
    private lateinit var btnAgree: Button
    private lateinit var btnDisagree: Button
    private lateinit var tvUserPrivacyGuide: TextView

    private fun initViews() {
        btnDisagree.setOnClickListener {
            mListener?.onDisagree()
        }

        btnAgree.setOnClickListener {
            // The dialog is dismissed before onAgree runs, so the listener sees it already
            // closing.
            dismiss()
            mListener?.onAgree()
        }

        setSpannableUserAgreement()
    }


    /**
     * Finds the first occurrence of each of the three phrases in the guide string and makes each
     * phrase clickable. The other text gets the base colour.
     */
    private fun setSpannableUserAgreement() {
        val root = getString(R.string.string_common_user_privacy_guide)
        val privacyFlag = getString(R.string.string_master_privacy_agreement)
        val termsFlag = getString(R.string.string_common_term_of_use)
        val infoShareSdkServiceFlag = getString(R.string.string_common_information_share_sdk_service)
        val indexOfPrivacy = root.indexOf(privacyFlag)
        val indexOfTerms = root.indexOf(termsFlag)
        val indexInfoShare = root.indexOf(infoShareSdkServiceFlag)
        val sp = SpannableString.valueOf(root)

        // Links are added only when all three phrases are found; otherwise the else branch colours
        // the whole text with no links.
        if (indexOfPrivacy >= 0 && indexOfTerms >= 0 && indexInfoShare >= 0) {

            // Colours run from 0 to the privacy phrase, between privacy and terms, and from terms
            // to the end. This requires the privacy phrase to come before the terms phrase, or the
            // middle range ends before it starts. For example, in "Read Privacy and Terms, plus
            // Info" the base colour covers 0..5, 12..17 and 22..33, and the links cover 5..12,
            // 17..22 and 29..33.
            sp.setSpan(
                ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.color_power_theme_f1_never, null)),
                0,
                indexOfPrivacy,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sp.setSpan(
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = ResourcesCompat.getColor(resources, R.color.color_power_theme_m4, null)
                    }

                    override fun onClick(widget: View) {
                        mListener?.onPrivacyClick()
                    }
                },
                indexOfPrivacy,
                indexOfPrivacy + privacyFlag.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sp.setSpan(
                ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.color_power_theme_f1_never, null)),
                indexOfPrivacy + privacyFlag.length,
                indexOfTerms,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sp.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = ResourcesCompat.getColor(resources, R.color.color_power_theme_m4, null)
                    }

                    override fun onClick(widget: View) {
                        mListener?.onTermOfUseClick()
                    }
                },
                indexOfTerms,
                indexOfTerms + termsFlag.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sp.setSpan(
                ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.color_power_theme_f1_never, null)),
                indexOfTerms  + termsFlag.length ,
                root.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The info-share link is not placed in the sequence above. It overlaps whichever
            // base-colour range contains it, which in the example is the last one.
            sp.setSpan(
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = ResourcesCompat.getColor(resources, R.color.color_power_theme_m4, null)
                    }

                    override fun onClick(widget: View) {
                        mListener?.onInfoServiceClick()
                    }
                },
                indexInfoShare,
                indexInfoShare + infoShareSdkServiceFlag.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // The fallback has no clickable spans, so none of the three phrase callbacks can fire.
            sp.setSpan(
                ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.color_power_theme_f1_never, null)),
                0,
                root.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // ClickableSpan.onClick only receives taps when the TextView uses LinkMovementMethod.
        tvUserPrivacyGuide.movementMethod = LinkMovementMethod.getInstance()
        // No highlight background on clicked spans
        tvUserPrivacyGuide.highlightColor = Color.TRANSPARENT
        tvUserPrivacyGuide.text = sp
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_privacy_security, container, false)
        btnAgree = view.findViewById(R.id.btn_user_privacy_agree)
        btnDisagree = view.findViewById(R.id.btn_user_privacy_disagree)
        tvUserPrivacyGuide = view.findViewById(R.id.tv_user_privacy_guide)
        // ScrollingMovementMethod lets the tv_scroll text scroll inside its own view when it is
        // taller than its bounds.
        view.findViewById<TextView>(R.id.tv_scroll).movementMethod = ScrollingMovementMethod.getInstance()

        initViews()
        return view
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // The layout is applied in onStart, when the window exists, so the width set here is
            // not replaced by the dialog's default size.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Inside run, this resolves to the fragment's isCancelable, which blocks back and
            // outside-touch dismissal.
            isCancelable = false
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.6f)
            setWindowAnimations(R.style.dialog_animation)
        }
    }

    /**
     * onAgree, onDisagree and the three phrase callbacks are all required. The phrase callbacks
     * fire only when the guide string contains all three phrases.
     */
    interface OnClickListener {
        fun onAgree()
        fun onDisagree()
        fun onPrivacyClick()
        fun onTermOfUseClick()

        fun onInfoServiceClick()
    }

    fun setOnClickListener(listener: OnClickListener) {
        this.mListener = listener
    }

}
