/*
 * Shows a popup below an anchor view while a separate translucent window dims the screen area
 * under the anchor. Subclasses supply the content view and sizes, which createPopupWindows
 * applies, so it must run before either show method. Both show methods return early if the popup
 * is already up; otherwise they add the mask using the anchor's window token and then display the
 * popup. dismiss removes the mask before closing, so the mask and popup share one lifetime tracked
 * through maskView.
 */
package com.braritro.commonui.popupwindow

import android.content.Context
import android.content.res.Resources
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.IBinder
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.View.OnKeyListener
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import com.braritro.commonui.R
import com.braritro.commonui.utils.AppHeightUtils

abstract class BasePopupWindowWithMask(
    context: Context
) : PopupWindow(context) {

    /**
     * Holds the current mask window, or null when none is attached; removeMask clears it.
     */
    private var maskView: View? = null
    var context: Context = context
    private val windowManager: WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    // Adds a dimming view below the anchor that closes itself on the back key
    private fun addMask(view: View, token: IBinder) {
        val windowLoc = intArrayOf(0, 0)
        view.getLocationOnScreen(windowLoc)
        val y = windowLoc[1]
        // Bottom edge of the anchor in screen pixels: with the anchor at y 300 and 100 px tall
        // this is 400, and the mask becomes the AppHeightUtils height minus 400, pinned to the
        // bottom.
        val height: Int = view.height + y
        val show_params = WindowManager.LayoutParams()
        show_params.width = ViewGroup.LayoutParams.MATCH_PARENT
        show_params.height = AppHeightUtils.getHeight(context) - height
        show_params.gravity = Gravity.BOTTOM
        show_params.format = PixelFormat.TRANSLUCENT
        // A panel window must be attached to an existing window, which is why the anchor's token
        // is passed in and set below.
        show_params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        show_params.token = token
        maskView = View(context)
        maskView!!.setBackgroundColor(ContextCompat.getColor(context, R.color.color_power_theme_n4))
        maskView!!.setFitsSystemWindows(false)
        maskView!!.setOnKeyListener(OnKeyListener { _, i, _ ->
            if (i == KeyEvent.KEYCODE_BACK) {
                removeMask()
                return@OnKeyListener true
            }
            false
        })
        // The mask is a window of its own, so it has to be removed through this same
        // WindowManager.
        windowManager!!.addView(maskView, show_params)
    }

    private fun removeMask() {
        if (maskView != null) {
            // Removed immediately so the mask is already gone when super.dismiss runs; the null
            // check makes repeated calls do nothing.
            windowManager!!.removeViewImmediate(maskView)
            maskView = null
        }
    }

    abstract fun initContentView(): View?
    abstract fun initWidth(): Int
    abstract fun initHeight(): Int
    /**
     * Pulls content and sizes from the subclass hooks; must be called once before showAsDropDown
     * or showPopWindow.
     */
    fun createPopupWindows() {
        contentView = initContentView()
        height = initHeight()
        width = initWidth()
        isOutsideTouchable = true
        isFocusable = true
        isTouchable = true
        setBackgroundDrawable(ColorDrawable())
    }

    override fun dismiss() {
        removeMask()
        super.dismiss()
    }

    fun getStatusBarHeight(context: Context): Int {
        val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Reads the platform status_bar_height dimension; if it is missing, falls back to 24 dp
        // converted with the system display density.
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24f,
            Resources.getSystem().displayMetrics
        )).toInt()
    }

    override fun showAsDropDown(anchor: View) {
        // This guard keeps a second mask from being stacked over the first one.
        if (isShowing) return
        val token = anchor.windowToken
        addMask(anchor, token)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val rect = Rect()
            anchor.getGlobalVisibleRect(rect)
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            // On API 24 and up the popup stretches from the anchor's visible bottom to the real
            // display bottom, for example a 2400 px display and a bottom of 600 give a height of
            // 1800.
            height = displayMetrics.heightPixels - rect.bottom
        }
        super.showAsDropDown(anchor)
    }

    open fun showPopWindow(view: View) {
        if (isShowing) return
        val token: IBinder = view.windowToken
        addMask(view, token)
        val windowLoc = intArrayOf(0, 0)
        view.getLocationOnScreen(windowLoc)
        val y = windowLoc[1]
        // Top-right gravity with y at the anchor's bottom edge opens the popup flush right, just
        // below the anchor.
        showAtLocation(view, Gravity.TOP or Gravity.RIGHT, 0, y + view.height)
    }
}
