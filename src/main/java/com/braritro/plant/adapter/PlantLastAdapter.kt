/*
 * Shows a list of strings in a RecyclerView and highlights at most one row, the one whose position
 * equals selectIndex, by giving its text a different theme color. Callers either swap the whole
 * list and the selection with notifyData, or move only the selection with resetSelectSAndNotify;
 * both redraw every row.
 */
package com.braritro.plant.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.braritro.common.BraritroApplication
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.plant.R
import com.braritro.plant.databinding.ItemLastEmsBinding

class PlantLastAdapter(data: MutableList<String> = mutableListOf()) :
    BaseRVAdapter<PlantLastAdapter.ViewHolder, String>(data) {
    /**
     * Position of the highlighted row; -1 matches no position, so no row is highlighted.
     */
    var selectIndex = -1

    fun notifyData(data: MutableList<String>, selectIndex: Int) {
        listData = data
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }

    fun resetSelectSAndNotify(selectIndex: Int) {
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemLastEmsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Both branches set the color because holders are reused; without the else, a recycled row
        // would keep the highlight color.
        if (selectIndex == position) {
            holder.viewBinding.valueTextView.setTextColor(
                ContextCompat.getColor(
                    BraritroApplication.context, com.braritro.commonui.R.color.color_power_theme_m1
                )
            )
        } else {
            holder.viewBinding.valueTextView.setTextColor(
                ContextCompat.getColor(
                    BraritroApplication.context, com.braritro.commonui.R.color.color_power_theme_f2_70
                )
            )
        }
        holder.viewBinding.valueTextView.text = listData[position]
    }

    /**
     * Appends without notifying the RecyclerView, so the new item shows only after a later notify
     * call.
     */
    fun addData(data: String) {
        listData.add(data)
    }

    inner class ViewHolder(itemViews: ItemLastEmsBinding) :
        BaseBindViewHolder<ItemLastEmsBinding>(itemViews.root, R.layout.item_last_ems) {
        override val binding: ItemLastEmsBinding = itemViews
    }
}
