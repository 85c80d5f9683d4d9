/*
 * Shows a RecyclerView list, driven by the caller's adapter, inside a popup with no dimming mask.
 * createPopupWindows inflates the layout and wires the list with a divider decoration, a linear
 * layout manager and the adapter. It then sets width and height to WRAP_CONTENT and makes the
 * popup focusable and closable by an outside touch. After that, showAsDropDown opens it under an
 * anchor, stretching it to the display bottom on API 24 and up, and showPopWindow opens it at the
 * top-right just below an anchor.
 */
package com.braritro.commonui.popupwindow

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braritro.commonui.R
import com.braritro.commonui.utils.ColorItemDecoration
import com.braritro.commonui.utils.ScreenUtils

class IconPopupWindow<T : RecyclerView.Adapter<*>> constructor(
    val context: Context,
    var mAdapter: T
) : PopupWindow(context) {

    private val windowManager: WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private lateinit var mRecyclerView: RecyclerView
    /**
     * This private field shadows the inherited contentView property, so initContentView also calls
     * setContentView to hand the view to the PopupWindow.
     */
    private var contentView: View? = null

    fun createPopupWindows() {
        contentView = initContentView()
        height = initHeight()
        width = initWidth()
        isOutsideTouchable = true
        isFocusable = true
        isTouchable = true
        setBackgroundDrawable(ColorDrawable())
    }

    fun getStatusBarHeight(context: Context): Int {
        val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24f,
            Resources.getSystem().displayMetrics
        )).toInt()
    }

    private fun getDecoration(): ColorItemDecoration {
        // The divider is 0.5 dp thick with a 16 dp margin, both turned into pixels with
        // ScreenUtils.dpToPx, in color_power_theme_n6.
        val decoration = ColorItemDecoration()
        decoration
            .setColor(ResourcesCompat.getColor(context.resources, R.color.color_power_theme_n6, null))
            .setDividerHeight(ScreenUtils.dpToPx(context, 0.5f))
            .setMargin(ScreenUtils.dpToPx(context, 16f))
        return decoration
    }

    private fun initRecyclerView() {
        // Requires contentView to be inflated first: the cast throws if it is null or the layout
        // has no rv_spinner_list.
        mRecyclerView = contentView?.findViewById(R.id.rv_spinner_list) as RecyclerView
        mRecyclerView.itemAnimator = DefaultItemAnimator()
        mRecyclerView.addItemDecoration(getDecoration())
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = mAdapter
    }

    fun initContentView(): View? {
        // Inflated without a parent, so the root's layout params from the XML are not applied.
        contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_view_menu, null, false)
        initRecyclerView()
        setContentView(contentView)
        return contentView
    }

    fun initWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun initHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun showAsDropDown(anchor: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val rect = Rect()
            anchor.getGlobalVisibleRect(rect)
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            height = displayMetrics.heightPixels - rect.bottom
        }
        super.showAsDropDown(anchor)
    }

    fun showPopWindow(view: View) {
        // Unlike showAsDropDown, this path neither checks isShowing nor changes the height.
        val windowLoc = intArrayOf(0, 0)
        view.getLocationOnScreen(windowLoc)
        val y = windowLoc[1]
        showAtLocation(view, Gravity.TOP or Gravity.RIGHT, 0, y + view.height)
    }
}
