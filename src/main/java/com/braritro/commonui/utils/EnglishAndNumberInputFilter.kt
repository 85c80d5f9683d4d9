package com.braritro.commonui.utils

import android.text.InputFilter
import android.text.Spanned

/** Keeps only Latin letters and digits. */
class EnglishAndNumberInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = source.subSequence(start, end)
        val kept = text.filter { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' }
        return if (kept.length == text.length) null else kept
    }
}
