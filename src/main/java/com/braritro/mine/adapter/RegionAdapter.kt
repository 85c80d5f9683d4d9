/*
 * Binds a list of Country entries to rows of item_region_adapter. Each row shows either a phone
 * zone code or a country name, depending on regionType, and a check icon marks the selected row.
 * The base adapter supplies listData, selectIndex and the isSelected flag. getCurrentSelectData
 * reads that same selectIndex to return the chosen entry.
 */
package com.braritro.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.braritro.common.base.adapter.BaseLayoutWithSelectAdapter
import com.braritro.common.base.adapter.BaseViewHolder
import com.braritro.common.constants.IntentConstant
import com.braritro.common.data.net.res.Country
import com.braritro.mine.R

/**
 * 国家或国家区号列表适配器
 * @param regionType 区号类型，为手机区号类型时显示区号，否则显示国家名称
 */
class RegionAdapter(val regionType: Int, data: MutableList<Country> = mutableListOf()): BaseLayoutWithSelectAdapter<Country, RegionAdapter.ViewHolder>(data) {
    override fun getViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_region_adapter, parent, false))

    override fun onItemViewShow(holder: ViewHolder, position: Int, isSelected: Boolean) {
        // Only this one phone-code type shows codes; every other regionType value uses the
        // country-name branch.
        if (regionType == IntentConstant.TYPE_REGION_PHONE_CODE) {
            //手机区号类型
            holder.tvItemShift.text = ""
            // A null zoneCode shows just "+"; for example, zoneCode "86" shows "+86".
            holder.tvItemTitle.text = '+'.toString() + listData[position].zoneCode.let {
                it ?: ""
            }
        } else {
            //国家类型
            holder.tvItemShift.text = listData[position].countryName
            holder.tvItemTitle.text = ""
        }
        holder.ivItemCheck.isVisible = isSelected
    }


    inner class ViewHolder(itemView: View):  BaseViewHolder(itemView) {
        /**
         * Each view is looked up once per holder, on first access.
         */
        val tvItemTitle: TextView by lazy { itemView.findViewById(R.id.tv_item_title) }
        val tvItemShift: TextView by lazy { itemView.findViewById(R.id.tv_item_adapter_sift) }
        val ivItemCheck: ImageView by lazy { itemView.findViewById(R.id.iv_item_adapter_check) }
    }

    /**
     * 获取当前选择的国家或手机区号对象
     */
    fun getCurrentSelectData(): Country {
        // On an empty list this index access throws.
        return listData[selectIndex]
    }
}
