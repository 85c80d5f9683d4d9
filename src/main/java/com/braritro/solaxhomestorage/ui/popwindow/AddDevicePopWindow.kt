/*
 * Shows a caller-supplied adapter in a popup placed below an anchor view near the screen's end
 * edge. The adapter is stored when the popup is constructed, but it is only attached when
 * createPopupWindows inflates the layout, wires it into binding.b and sizes the window.
 * showPopWindow must come after createPopupWindows, since binding and contentView are set only
 * there.
 */
package com.braritro.solaxhomestorage.ui.popwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braritro.commonui.R
import com.braritro.commonui.utils.ColorItemDecoration
import com.braritro.solaxhomestorage.R as AppR
import com.braritro.solaxhomestorage.databinding.LayoutHsPopwindowAddDeviceBinding
import com.braritro.util.ScreenUtils

class AddDevicePopWindow<T : RecyclerView.Adapter<out RecyclerView.ViewHolder?>> : PopupWindow {
    var adapter: T

    val context: Context

    constructor(context: Context, adapter: T) : super(context) {
        this.context = context
        this.adapter = adapter
    }

    /**
     * Assigned only in initView, so reading it before createPopupWindows throws, as it is
     * lateinit.
     */
    lateinit var binding: LayoutHsPopwindowAddDeviceBinding

    private fun getDecoration(): ColorItemDecoration {
        // The divider is 0.5dp thick in the theme colour, inset by a 16dp margin.
        val decoration = ColorItemDecoration()
        decoration.setColor(
            ResourcesCompat.getColor(
                context.resources,
                R.color.color_cloud_theme_l1,
                null
            )
        )
            .setDividerHeight(ScreenUtils.dpToPx(context, 0.5f))
            .setMargin(ScreenUtils.dpToPx(context, 16f))
        return decoration
    }

    private fun initView() {
        // The layout is inflated with no parent, so the root's layout params are not applied.
        // createPopupWindows sets the window to WRAP_CONTENT afterwards.
        val view: View = LayoutInflater.from(context).inflate(AppR.layout.layout_hs_popwindow_add_device, null)
        binding = LayoutHsPopwindowAddDeviceBinding.bind(view)

        binding.b.setItemAnimator(DefaultItemAnimator())
        binding.b.addItemDecoration(getDecoration())
        binding.b.setLayoutManager(LinearLayoutManager(context))

        binding.b.adapter= adapter
        contentView = view

    }
    fun createPopupWindows() {
        initView()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        isTouchable = true
        //设置点击菜单以外的地方消失
        setBackgroundDrawable(ColorDrawable())
    }
    fun showPopWindow(view: View) {
        val location: IntArray = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        // With TOP|END gravity, the x offset counts in from the end edge. The y offset is the
        // anchor's screen top plus its height plus 10dp. For example, an anchor at y=200px that is
        // 100px tall, on a 2x density screen, gives y=200+100+20=320px.
        showAtLocation(
            view,
            Gravity.TOP or Gravity.END,
            ScreenUtils.dpToPx(context, 10f),
            location[1] + view.height + ScreenUtils.dpToPx(context, 10f)
        )
    }

}
