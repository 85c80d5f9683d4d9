package com.braritro.common.util

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

/**
 * Builds a TextView's text piece by piece: each append starts a piece, and the setters that follow
 * style that piece. create() puts the text on the view.
 */
class SpanUtils private constructor(private val textView: TextView) {
    private val builder = SpannableStringBuilder()
    private var start = 0

    fun append(text: CharSequence?): SpanUtils {
        start = builder.length
        builder.append(text ?: "")
        return this
    }

    private fun span(what: Any): SpanUtils {
        builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun setUnderline(): SpanUtils = span(UnderlineSpan())

    fun setForegroundColor(color: Int): SpanUtils = span(ForegroundColorSpan(color))

    /** [size] in dp when [isDp], else in px. */
    fun setFontSize(size: Int, isDp: Boolean): SpanUtils = span(AbsoluteSizeSpan(size, isDp))

    fun setTypeface(typeface: Typeface): SpanUtils = span(TypefaceSpan(typeface))

    fun create(): SpannableStringBuilder {
        textView.text = builder
        return builder
    }

    companion object {
        @JvmStatic
        fun with(textView: TextView): SpanUtils = SpanUtils(textView)
    }
}
