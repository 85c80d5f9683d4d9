/*
 * Switches its children between the normal content and an empty view that is added lazily.
 */
package com.braritro.commonui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.braritro.commonui.databinding.ViewPowerEmptyBinding

/**
 * Holds a screen's content and swaps it for the empty view when there is nothing to show.
 */
class MultipleStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Null until showEmpty first runs.
     */
    private var emptyView: View? = null

    /**
     * A null status shows every child except the empty view. Otherwise only that child stays
     * visible.
     */
    private fun showOnly(status: View?) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (status == null) {
                if (child == emptyView) View.GONE else View.VISIBLE
            } else {
                if (child == status) View.VISIBLE else View.GONE
            }
        }
    }

    fun showEmpty() {
        // The empty view is inflated and added on the first call only, then reused.
        val view = emptyView ?: ViewPowerEmptyBinding.inflate(LayoutInflater.from(context), this, false).root
            .also { emptyView = it; addView(it) }
        showOnly(view)
    }

    fun showContent() {
        showOnly(null)
    }
}
