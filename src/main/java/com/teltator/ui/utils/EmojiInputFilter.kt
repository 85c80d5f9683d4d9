/*
 * Rejects text entered into an input field by returning "" from filter when the text matches
 * either regex or contains a character in one of two Character.getType categories. Returning null
 * accepts the text unchanged. The second regex covers ASCII and full-width punctuation.
 */
package com.teltator.ui.utils

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Pattern

open class EmojiInputFilter : InputFilter {
    private val emoji: Pattern =
        Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE)
    private val speChat: Pattern =
        Pattern.compile("[`~()=|{}':;',\\[\\]<>/~！￥……（）——+|{}【】‘；：”“’。，、？]")

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Both matchers scan the whole source, not just start..end, so one matching character
        // anywhere drops the entire inserted text.
        val emojiMatcher = emoji.matcher(source?:"")
        val chatMatcher = speChat.matcher(source?:"")
        return if (emojiMatcher.find() || chatMatcher.find()) {
            ""
        } else {
            for (i in start until end) {
                // A null source is read as spaces here, and spaces pass the check.
                val type = Character.getType(source?.get(i) ?: ' ')
                if (type == 19 || type == 28) {
                    return ""
                }
            }
            return null
        }
    }
}
