package com.braritro.commonui.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops emoji (surrogate pairs and the symbol blocks) from typed or pasted text.
 */
class EmojiInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = source.subSequence(start, end).toString()
        val kept = StringBuilder()
        var i = 0
        while (i < text.length) {
            val cp = text.codePointAt(i)
            if (!isEmoji(cp)) kept.appendCodePoint(cp)
            i += Character.charCount(cp)
        }
        return if (kept.length == text.length) null else kept
    }

    private fun isEmoji(cp: Int): Boolean =
        Character.isSupplementaryCodePoint(cp) || cp in 0x2600..0x27BF || cp in 0x2B00..0x2BFF ||
            cp == 0xFE0F || cp == 0x200D
}
