/*
 * Shows a list of countries in which one row carries a check icon. getViewHolder inflates the row
 * layout, and onItemViewShow is the base adapter's per-row hook that fills it. setDataList swaps
 * in new contents and a new selection together and then redraws. getCurrentSelectData reads the
 * entry at the base adapter's selectIndex.
 */
package com.braritro.solaxhomestorage.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.braritro.common.BraritroApplication
import com.braritro.common.base.adapter.BaseLayoutWithSelectAdapter
import com.braritro.common.base.adapter.BaseViewHolder
import com.braritro.commonbusinesslib.plant.net.res.MasterCountryItem
import com.braritro.solaxhomestorage.R

class MeshCountryAdapter(data: MutableList<MasterCountryItem> = mutableListOf()) :
    BaseLayoutWithSelectAdapter<MasterCountryItem, MeshCountryAdapter.ViewHolder>(data) {

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * Each view is looked up on first access and then kept, so findViewById runs at most once
         * per view for each holder.
         */
        val tvItemTitle: TextView by lazy {
            itemView.findViewById(R.id.tv_item_title)
        }
        val tvItemShift: TextView by lazy {
            itemView.findViewById(R.id.tv_item_adapter_sift)
        }
        val ivItemCheck: ImageView by lazy {
            itemView.findViewById(R.id.iv_item_adapter_check)
        }
    }

    override fun getViewHolder(parent: ViewGroup): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_hs_region_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun onItemViewShow(holder: ViewHolder, position: Int, isSelected: Boolean) {
        val item = listData[position]
        // The check follows baseSelectPosition rather than the isSelected argument, and GONE frees
        // the icon's space.
        holder.ivItemCheck.visibility =
            if (baseSelectPosition == position) View.VISIBLE else View.GONE
        holder.tvItemShift.text = item.countryName
        // Entries with a null or empty countryCode get 12sp text in the t3 colour, and all others
        // get 16sp in t1. Both branches set colour and size, so a reused holder never keeps the
        // other style.
        if (item.countryCode.isNullOrEmpty()){
            holder.tvItemShift.setTextColor(BraritroApplication.context.resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t3))
            holder.tvItemShift.textSize = 12f
        }else{
            holder.tvItemShift.setTextColor(BraritroApplication.context.resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t1))
            holder.tvItemShift.textSize = 16f
        }
    }

    fun getCurrentSelectData(): MasterCountryItem {
        // This throws if selectIndex is outside listData, for example when the list is empty.
        return listData[selectIndex]
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(list: List<MasterCountryItem>, selectPosition: Int) {
        // The list is cleared and refilled in place. The selection is reset only after the new
        // items are in, so the position refers to the new list.
        this.listData.clear()
        this.listData.addAll(list)

        resetBaseSelectPosition(selectPosition)

        notifyDataSetChanged()
    }
}
