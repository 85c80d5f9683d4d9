/*
 * Builds the login agreement sentence as a styled, clickable CharSequence. It finds the
 * privacy-agreement and user-regulations phrases inside the tip string and colours the plain text
 * before and between them. Each phrase is made bold and clickable, and a tap opens a web page with
 * that phrase as its title. If either phrase is missing from the tip, the whole string is simply
 * coloured and nothing is clickable.
 */
package com.telvevel.starter.login.persenter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.solaryaan.R
import com.braritro.common.PrivacyLink
import com.braritro.common.view.startWebViewActivity

/**
 * Holds no state; each call rebuilds the spans from the current resources of the given Context.
 */
class ColorTextPresenter {

    fun getUserAgreementDes(context: Context): CharSequence {
        val mAgreeMentStr =
            context.resources.getString(R.string.string_master_login_tips)
        val privacyKey =
            context.resources.getString(R.string.string_master_privacy_agreement)
        val termsDesKey =
            context.resources.getString(R.string.string_master_user_regulations)

        // indexOf returns the first match, or -1 when the phrase is absent.
        val privacyKeyIndex: Int = mAgreeMentStr.indexOf(privacyKey)
        val termsDesKeyIndex: Int = mAgreeMentStr.indexOf(termsDesKey)
        val spanColorString: Spannable = SpannableString.valueOf(mAgreeMentStr)
        // Both phrases must be present before any per-phrase styling happens; otherwise the else
        // branch colours everything uniformly.
        if (privacyKeyIndex >= 0 && termsDesKeyIndex >= 0) {
            // Colours the lead-in text before the privacy phrase. If the tip starts with that
            // phrase, the index is 0 and the span is empty.
            spanColorString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.color_master_theme_f3
                    )
                ),
                0, privacyKeyIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (privacyKeyIndex + privacyKey.length <= mAgreeMentStr.length) {
                spanColorString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    privacyKeyIndex,
                    privacyKeyIndex + privacyKey.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Clickable link to the privacy policy
                spanColorString.setSpan(object : ClickableSpan() {
                    // Opens the privacy policy in a web view and reuses the phrase text as the
                    // page title.
                    override fun onClick(widget: View) {
                        startWebViewActivity(
                            context,
                            context.resources.getString(R.string.string_master_privacy_agreement),
                            PrivacyLink.getPrivacyPolicy()
                        )
                    }

                    // Overrides ClickableSpan's default link look by removing the underline and
                    // applying the theme colour instead.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color =
                            ContextCompat.getColor(context, R.color.color_master_theme_f1)
                    }
                },
                    privacyKeyIndex,
                    privacyKeyIndex + privacyKey.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Colours the gap only when the terms phrase comes after the privacy phrase. For
            // example, in "Agree to Privacy and Terms", privacy starts at 9 with length 7, so the
            // gap is 16 to 21 (" and "). Text after the terms phrase gets no colour span.
            if (privacyKeyIndex + privacyKey.length < termsDesKeyIndex) {
                spanColorString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.color_master_theme_f3
                        )
                    ),
                    privacyKeyIndex + privacyKey.length,
                    termsDesKeyIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Applies the same bold and clickable treatment to the terms phrase, linking to the
            // terms of use.
            if (termsDesKeyIndex + termsDesKey.length <= mAgreeMentStr.length) {
                spanColorString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    termsDesKeyIndex,
                    termsDesKeyIndex + termsDesKey.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanColorString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            startWebViewActivity(
                                context,
                                context.resources
                                    .getString(R.string.string_master_user_regulations),
                                PrivacyLink.getTermOfUse()
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.color = ContextCompat.getColor(
                                context,
                                R.color.color_master_theme_f1
                            )
                        }
                    }, termsDesKeyIndex,
                    termsDesKeyIndex + termsDesKey.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            // Fallback when either phrase is missing: the whole string gets the f3 colour.
            spanColorString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.color_master_theme_f3
                    )
                ),
                0, mAgreeMentStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The ClickableSpans react to taps only when the hosting TextView has a movement method
        // such as LinkMovementMethod.
        return spanColorString
    }
}
