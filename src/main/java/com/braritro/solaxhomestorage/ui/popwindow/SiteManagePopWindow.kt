/*
 * Shows a drop-down list of sites in a RecyclerView, with an add button below the list. It is
 * generic over the adapter type, but row selection and both notify methods work only with an
 * AddSiteAdapter. Call createPopupWindows first: initView sets the binding, and initClickEvent
 * then uses it. Row taps and button taps go to the listener stored by setOnPlantActionListener.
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
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.commonui.R
import com.braritro.commonui.utils.ColorItemDecoration
import com.braritro.solaxhomestorage.R.layout
import com.braritro.solaxhomestorage.adapter.AddSiteAdapter
import com.braritro.solaxhomestorage.bean.SiteInfoWrapper
import com.braritro.solaxhomestorage.databinding.LayoutHsPopwindowPlantManageBinding
import com.braritro.util.ScreenUtils

class SiteManagePopWindow<T : RecyclerView.Adapter<*>>(val context: Context, var adapter: T) : PopupWindow(context) {
    lateinit var binding: LayoutHsPopwindowPlantManageBinding
    /**
     * This field is read inside the click lambdas when a click happens, so it may be set before or
     * after createPopupWindows.
     */
    private var lister: OnPlantActionListener? = null


    /**
     * Each read of this property builds a new divider decoration, 0.5dp high and inset 16dp.
     * initView reads it once.
     */
    private val decoration: ColorItemDecoration
        get() = ColorItemDecoration().apply {
            setColor(ResourcesCompat.getColor(context.resources, R.color.color_cloud_theme_l1, null))
                .setDividerHeight(ScreenUtils.dpToPx(context, 0.5f)).setMargin(ScreenUtils.dpToPx(context, 16f))
        }


    private fun initClickEvent() {
        // Only an AddSiteAdapter has its row taps wired up. The tapped row is taken from listData
        // at that position and passed on as a SiteInfoWrapper.
        if (adapter is AddSiteAdapter){
            (adapter as BaseRVAdapter<*, *>).setOnItemClickListener(object : BaseRVAdapter.OnItemClickListener{
                override fun onItemClick(position: Int) {
                    val plantInfo = (adapter as BaseRVAdapter<*, *>).listData[position]
                    lister?.onPlantSelect(plantInfo as SiteInfoWrapper)
                }

            })
        }
        binding.btmAdd.setOnClickListener {
            lister?.onPlantManageClick()
        }


    }

    private fun initView() {
        val view = LayoutInflater.from(context).inflate(layout.layout_hs_popwindow_plant_manage, null)
        binding = LayoutHsPopwindowPlantManageBinding.bind(view)
        binding.rcList.itemAnimator = DefaultItemAnimator()
        binding.rcList.addItemDecoration(decoration)
        binding.rcList.layoutManager = LinearLayoutManager(context)
        binding.rcList.adapter = adapter
        contentView = view
    }

    fun createPopupWindows() {
        initView()
        initClickEvent()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        isTouchable = true
        setBackgroundDrawable(ColorDrawable())
    }

    /**
     * This requires an AddSiteAdapter. Every wrapper's isSelected is recomputed by comparing
     * siteIds: with ids A, B and C, selecting B marks only B. Two null ids count as equal, so
     * wrappers without siteInfo match an argument that also has none.
     */
    fun notifyChange(plantInfo: SiteInfoWrapper) {
        val list = adapter as AddSiteAdapter
        for (wrapper in list.listData) {
            wrapper.isSelected = wrapper.siteInfo?.siteId == plantInfo.siteInfo?.siteId
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * The adapter receives a mutable copy of the list, so later changes to data do not reach it
     * unless this method is called again.
     */
    fun notifyDataSetChange(data: List<SiteInfoWrapper>) {
        val list = adapter as AddSiteAdapter
        list.listData = data.toMutableList()
        adapter.notifyDataSetChanged()
    }

    fun showPopWindow(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // The popup's left edge sits 6dp left of the anchor, and its top sits 20dp below the
        // anchor's bottom edge.
        showAtLocation(
            view,
            Gravity.TOP or Gravity.START,
            location[0] - ScreenUtils.dpToPx(context, 6f),
            location[1] + view.height + ScreenUtils.dpToPx(context, 20f)
        )
        // Each showing scrolls the list back to its first row.
        binding.rcList.scrollToPosition(0)
    }

    fun setOnPlantActionListener(lister: OnPlantActionListener) {
        this.lister = lister
    }

    /**
     * This interface is implemented by the caller to handle taps on the add button and on a site
     * row.
     */
    interface OnPlantActionListener {
        fun onPlantManageClick()
        fun onPlantSelect(item: SiteInfoWrapper)
    }
}
