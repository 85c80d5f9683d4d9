package com.braritro.commonui.utils

import android.text.InputFilter
import android.text.Spanned

/** Keeps only the digits and dots of an IPv4 address. */
class IPInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = source.subSequence(start, end)
        val kept = text.filter { it in '0'..'9' || it == '.' }
        return if (kept.length == text.length) null else kept
    }
}
