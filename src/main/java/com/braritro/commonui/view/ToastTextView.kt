package com.braritro.commonui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A label that may be cut short: a tap on it shows its whole text as a toast when the layout had
 * to ellipsize it.
 */
class ToastTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        setOnClickListener {
            val layout = layout ?: return@setOnClickListener
            if ((0 until layout.lineCount).any { layout.getEllipsisCount(it) > 0 }) {
                ToastUtils.showMsgNoIcon(context, text?.toString())
            }
        }
    }
}
