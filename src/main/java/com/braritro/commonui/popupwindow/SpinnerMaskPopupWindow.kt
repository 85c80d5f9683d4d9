/*
 * A spinner-style dropdown: a full-width list in a popup built on BasePopupWindowWithMask, so it
 * inherits the dimming mask and the base show and dismiss flow. The base createPopupWindows calls
 * initContentView, which inflates the spinner layout and wires the RecyclerView to the adapter.
 * showPopWindow picks a height from the adapter's item count before handing off to the base
 * method.
 */
package com.braritro.commonui.popupwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braritro.commonui.R
import com.braritro.commonui.utils.ColorItemDecoration
import com.braritro.commonui.utils.ScreenUtils

class SpinnerMaskPopupWindow<T : RecyclerView.Adapter<*>> constructor(context: Context, var mAdapter: T
) : BasePopupWindowWithMask(context) {
    private lateinit var mRecyclerView: RecyclerView
    /**
     * Shadows the inherited contentView; the view reaches the popup only through setContentView in
     * initContentView.
     */
    private var contentView: View? = null
    private fun getDecoration(): ColorItemDecoration {
        val decoration = ColorItemDecoration()
        decoration
            .setColor(ResourcesCompat.getColor(context.resources, R.color.color_power_theme_n6, null))
            .setDividerHeight(ScreenUtils.dpToPx(context, 0.5f))
            .setMargin(ScreenUtils.dpToPx(context, 16f))
        return decoration
    }

    private fun initRecyclerView() {
        mRecyclerView = contentView?.findViewById(R.id.rv_spinner_list) as RecyclerView
        mRecyclerView.itemAnimator = DefaultItemAnimator()
        mRecyclerView.addItemDecoration(getDecoration())
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = mAdapter
    }

    override fun initContentView(): View? {
        contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_view_spinner, null, false)
        initRecyclerView()
        setContentView(contentView)
        return contentView
    }

    override fun initWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    // Limits the list height by item count and the anchor's position on screen
    override fun showPopWindow(view: View) {
        val windowLoc = intArrayOf(0, 0)
        view.getLocationOnScreen(windowLoc)
        val y = windowLoc[1]
        val max_height: Int
        // True when the anchor's top is more than 200 dp below the screen top.
        val show_above: Boolean = y.toFloat() > ScreenUtils.dpToPx(context, 200f)
        // More than 8 items gives half the screen height, and 5 or fewer gives WRAP_CONTENT. With
        // 6 to 8 items the height is 40 percent of the screen when show_above is true, else
        // WRAP_CONTENT; for example, 7 items on a 2000 px screen with show_above gives 800.
        max_height = if (mAdapter.itemCount > 8) {
            (ScreenUtils.getScreenHeight(context) * 0.5).toInt()
        } else if (mAdapter.itemCount <= 5) {
            initHeight()
        } else {
            if (!show_above) {
                initHeight()
            } else {
                (ScreenUtils.getScreenHeight(context) * 0.4).toInt()
            }
        }
        height = max_height

        // The base call does the isShowing check, adds the mask and places the popup, but the
        // height above is set even if it then returns early.
        super.showPopWindow(view)
    }
}
