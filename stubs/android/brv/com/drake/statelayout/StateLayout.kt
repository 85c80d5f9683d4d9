// Stand-in for StateLayout (com.drake.statelayout): a frame that shows its content, or in its place
// an empty, error or loading view (from the emptyLayout / errorLayout / loadingLayout resources).
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var emptyLayout: Int = View.NO_ID
    var errorLayout: Int = View.NO_ID
    var loadingLayout: Int = View.NO_ID

    private val stateViews = mutableMapOf<Int, View>()
    private var contentViews: List<View> = emptyList()

    override fun onFinishInflate() {
        super.onFinishInflate()
        contentViews = (0 until childCount).map { getChildAt(it) }
    }

    fun showContent() = show(null)
    fun showEmpty() = show(emptyLayout)
    fun showError() = show(errorLayout)
    fun showLoading() = show(loadingLayout)

    private fun show(layout: Int?) {
        if (contentViews.isEmpty() && stateViews.isEmpty()) contentViews = (0 until childCount).map { getChildAt(it) }
        contentViews.forEach { it.visibility = if (layout == null) View.VISIBLE else View.GONE }
        stateViews.values.forEach { it.visibility = View.GONE }
        // A state whose layout is left at View.NO_ID hides every child and shows nothing in this
        // stub, unlike the library, which throws Resources.NotFoundException.
        if (layout == null || layout == View.NO_ID) return
        val view = stateViews.getOrPut(layout) {
            LayoutInflater.from(context).inflate(layout, this, false).also { addView(it) }
        }
        view.visibility = View.VISIBLE
    }
}
