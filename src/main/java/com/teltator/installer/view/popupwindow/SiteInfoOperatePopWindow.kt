/*
 * Popup list of operations built from operateList, where each entry's key is the row label and its
 * value is an icon drawable id. initView turns the map into a list of pairs in the map's iteration
 * order and binds them to a RecyclerView through the BRV setup DSL. A row tap reports its position
 * to the listener set by setOnItemClick and then closes the popup. createPopupWindows must run
 * before showPopWindow, which shows the popup as a drop-down below the anchor view.
 */
package com.teltator.installer.view.popupwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.databinding.ItemPopupwindowSelect2Binding
import com.teltator.installer.databinding.PopupwindowSelectSiteTypeBinding

/**
 * @Desc 项目操作弹窗
 */

class SiteInfoOperatePopWindow(
    val context: Context,
    val operateList: Map<String, Int>,
) : PopupWindow(context) {

    lateinit var binding: PopupwindowSelectSiteTypeBinding
    /**
     * Nullable, so a tap made before setOnItemClick is called only closes the popup.
     */
    private var onItemClickListener: OnItemClickListener? = null
    private var selectedSiteTypeIndex: Int? = 0


    private fun initView() {
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.popupwindow_menu, null)
        binding = PopupwindowSelectSiteTypeBinding.bind(rootView)
        binding.rvSiteType.linear().setup {
            addType<Pair<String, Int>>(R.layout.item_popupwindow_select2)
            onClick(R.id.cl_item) {
                // The position is an index into operateList.toList(), so the caller has to read it
                // against the same map order.
                onItemClickListener?.onItemClick(position)
                this@SiteInfoOperatePopWindow.dismiss()
            }
            onBind {
                // The row binding is created once per view holder and cached in viewBinding, so
                // later rebinds of a recycled row reuse it instead of binding the view again.
                val itemPopupwindowSelectBinding = if (viewBinding == null) {
                    ItemPopupwindowSelect2Binding.bind(itemView).also {
                        viewBinding = it
                    }
                } else {
                    viewBinding as ItemPopupwindowSelect2Binding
                }
                val item = getModel<Pair<String, Int>>()
                itemPopupwindowSelectBinding.ivItemSelect.setImageResource(item.second)
                itemPopupwindowSelectBinding.tvItem.text = item.first
                // Every row except the last gets the bg_line background as a separator; with three
                // entries, positions 0 and 1 get it and position 2 does not.
                if (position < operateList.size - 1) {
                    itemPopupwindowSelectBinding.contentLayout.background = context.resources.getDrawable(R.drawable.bg_line)
                }
                // The row is matched by its label text, so only an entry whose key equals the
                // delete-site string exactly is drawn in color_cloud_theme_t10.
                if (item.first == context.resources.getString(R.string.string_menu_delete_site)) {
                    itemPopupwindowSelectBinding.tvItem.setTextColor(context.resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t10))
                }
            }
        }.models = operateList.toList()
        contentView = rootView
    }

    fun createPopupWindows() {
        initView()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        isTouchable = true
        //设置背景透明
        setBackgroundDrawable(ColorDrawable())
    }

    /**
     * 展示popupwindow及定位
     */
    fun showPopWindow(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        this@SiteInfoOperatePopWindow.showAsDropDown(view)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClick(onClickListener: OnItemClickListener) {
        onItemClickListener = onClickListener
    }

    /**
     * 设置当前项目类型选中项
     * @param index 选中项的索引
     */
    fun setSelectSiteTypeIndex(index: Int) {
        selectedSiteTypeIndex = index
    }
}
