/*
 * Builds a popup menu of up to six fixed actions and reports taps by list position: edit plant,
 * flexible exports, layout, add plant, add device and scan, each shown only if its flag is set.
 * Builder collects the flags and the listener. createPopupWindows then inflates the layout, builds
 * the entry lists in that fixed order, records each shown entry's index in the companion fields
 * and sizes the window. showPopWindow places the popup below an anchor. Callers match the reported
 * position against the companion fields to tell which action was chosen.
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
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.commonui.R
import com.braritro.commonui.utils.ColorItemDecoration
import com.braritro.solaxhomestorage.R as AppR
import com.braritro.solaxhomestorage.adapter.AddDeviceAdapter
import com.braritro.solaxhomestorage.databinding.LayoutHsPopwindowAddDeviceBinding
import com.braritro.util.ScreenUtils

/**
 * The constructor is private, so instances come only from Builder, which passes every flag
 * explicitly; the defaults declared here are never reached through it.
 */
class HSHomePopWindow private constructor(
    val context: Context,
    val showEditPlant: Boolean = false,
    val showFlexibleExports: Boolean = false,
    val showLayout: Boolean = false,
    val showAddPlant: Boolean = true,
    val showAddDevice: Boolean = true,
    val showScan: Boolean = true,
    val listener: OnItemClickListener?
) : PopupWindow(context) {


    /**
     * These fields are shared by every instance. Each reads -1 when its entry is hidden, otherwise
     * its index in the list. They hold the values from the most recent createPopupWindows call.
     */
    companion object {
        var EDIT_PLANT_POSITION = -1
        var FLEXIBLE_EXPORTS_POSITION = -1
        var LAYOUT_POSITION = -1
        var ADD_PLANT_POSITION = -1
        var ADD_DEVICE_POSITION = -1
        var SCAN_POSITION = -1
    }

    lateinit var binding: LayoutHsPopwindowAddDeviceBinding

    private var mAdapter: AddDeviceAdapter? = null
    private fun getDecoration(): ColorItemDecoration {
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

    /**
     * Resets every position to -1, so an entry hidden this time does not keep its index from an
     * earlier popup.
     */
    private fun init()
    {
        EDIT_PLANT_POSITION = -1
        FLEXIBLE_EXPORTS_POSITION = -1
        LAYOUT_POSITION = -1
        ADD_PLANT_POSITION = -1
        ADD_DEVICE_POSITION = -1
        SCAN_POSITION = -1
    }

    private fun initAdapter() {

        init()
        // Running index for the next entry. Each shown entry takes the current value and then
        // increments it, so indices stay dense in the fixed order. For example, with layout, add
        // plant and scan on and the rest off, LAYOUT_POSITION=0, ADD_PLANT_POSITION=1 and
        // SCAN_POSITION=2.
        var num = 0
        // These are parallel lists: the text at index i goes with the icon at index i, so every
        // branch adds to both.
        val contentList: MutableList<String> = ArrayList()
        val iconResList: MutableList<Int> = ArrayList()
        if (showEditPlant) {
            contentList.add(context.resources.getString(AppR.string.string_me_edit_plant))
            iconResList.add(R.drawable.hs_ic_edit_plant)
            EDIT_PLANT_POSITION = num
            num++
        }

        if (showFlexibleExports) {
            contentList.add(context.resources.getString(R.string.string_master_csip_aus_registration))
            iconResList.add(R.drawable.ic_btn_flexible_exports)
            FLEXIBLE_EXPORTS_POSITION = num
            num++
        }

        if (showLayout) {
            contentList.add(context.resources.getString(AppR.string.string_me_layout))
            iconResList.add(AppR.drawable.hs_ic_layout)
            LAYOUT_POSITION = num
            num++
        }

        if (showAddPlant) {
            contentList.add(context.resources.getString(AppR.string.string_main_add_plant))
            iconResList.add(AppR.drawable.hs_ic_add_plant)
            ADD_PLANT_POSITION = num
            num++
        }

        if (showAddDevice) {
            contentList.add(context.resources.getString(AppR.string.string_device_add_device))
            iconResList.add(AppR.drawable.hs_ic_add_device)
            ADD_DEVICE_POSITION = num
            num++
        }
        if (showScan) {
            contentList.add(context.resources.getString(AppR.string.string_main_scan))
            iconResList.add(AppR.drawable.hs_ic_scan)
            SCAN_POSITION = num
        }

        mAdapter = AddDeviceAdapter(contentList, iconResList)
        // The popup is closed before the tapped position is forwarded, so the listener runs with
        // the window already dismissed. With a null listener, a tap only dismisses.
        mAdapter?.setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                dismiss()
                listener?.onItemClick(position)
            }
        })
    }

    private fun initView() {
        val view: View =
            LayoutInflater.from(context).inflate(AppR.layout.layout_hs_popwindow_add_device, null)
        binding = LayoutHsPopwindowAddDeviceBinding.bind(view)

        binding.b.itemAnimator = DefaultItemAnimator()
        binding.b.addItemDecoration(getDecoration())
        binding.b.layoutManager = LinearLayoutManager(context)

        // Must run before the adapter is set, because it creates mAdapter and fills the companion
        // positions.
        initAdapter()
        binding.b.adapter = mAdapter
        contentView = view

    }
    /**
     * Receives the tapped entry's index, which callers compare with the companion position fields.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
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

    /**
     * x is 10dp in from the end edge, and y is 10dp below the anchor's bottom on screen.
     */
    fun showPopWindow(view: View) {
        val location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        showAtLocation(
            view,
            Gravity.TOP or Gravity.END,
            ScreenUtils.dpToPx(context, 10f),
            location[1] + view.height + ScreenUtils.dpToPx(context, 10f)
        )
    }


    /**
     * By default, add plant and scan are shown, the other four entries are hidden and there is no
     * listener. Each setter returns the Builder for chaining.
     */
    class Builder(private val context: Context) {
        private var showAddDevice = false
        private var showEditPlant = false
        private var showFlexibleExports = false
        private var showLayout = false
        private var showAddPlant = true
        private var showScan = true
        private var listener: OnItemClickListener? = null

        fun build(): HSHomePopWindow {
            return HSHomePopWindow(
                context,
                showEditPlant,
                showFlexibleExports,
                showLayout,
                showAddPlant,
                showAddDevice,
                showScan,
                listener
            )
        }

        fun setOnItemClickListener(listener: OnItemClickListener): Builder {
            this.listener = listener
            return this
        }

        fun showAddDevice(showAddDevice: Boolean): Builder {
            this.showAddDevice = showAddDevice
            return this
        }

        fun showAddPlant(showAddPlant: Boolean): Builder {
            this.showAddPlant = showAddPlant
            return this
        }

        fun showEditPlant(showEditPlant: Boolean): Builder {
            this.showEditPlant = showEditPlant
            return this
        }

        fun showFlexibleExports(showFlexibleExports: Boolean): Builder {
            this.showFlexibleExports = showFlexibleExports
            return this
        }

        fun showLayout(showLayout: Boolean): Builder {
            this.showLayout = showLayout
            return this
        }

        fun showScan(showScan: Boolean): Builder {
            this.showScan = showScan
            return this
        }

    }
}
