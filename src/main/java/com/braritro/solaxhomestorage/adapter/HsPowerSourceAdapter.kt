/*
 * Shows a list of power source names taken from HsPowerSourceBean string resources. The row at the
 * base class's baseSelectPosition is marked as selected, and dividers are drawn between rows but
 * not after the last. The selection mark is read only at bind time, so rows change when they are
 * bound again.
 */
package com.braritro.solaxhomestorage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.bean.HsPowerSourceBean
import com.braritro.solaxhomestorage.databinding.ItemPowerSourceBinding

class HsPowerSourceAdapter(data: MutableList<HsPowerSourceBean> = ArrayList<HsPowerSourceBean>(), val context: Context?) : BaseRVAdapter<HsPowerSourceAdapter.ViewHolder, HsPowerSourceBean>(data) {
    inner class ViewHolder(itemViews: ItemPowerSourceBinding) : BaseBindViewHolder<ItemPowerSourceBinding>(itemViews.root, R.layout.item_power_source) {
        private val itemViews: ItemPowerSourceBinding = itemViews
        override val binding: ItemPowerSourceBinding
            get() = itemViews
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBind = ItemPowerSourceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBind)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Returns without changes for a position beyond the list.
        if (listData.size <= position) {
            return
        }
        // For example, with three rows, positions 0 and 1 show the divider and position 2 hides
        // it.
        if (listData.size - 1 == position) {
            holder.viewBinding.viewDivider.visibility = View.GONE
        } else {
            holder.viewBinding.viewDivider.visibility = View.VISIBLE
        }
        val data = listData[position]
        if (position == baseSelectPosition) {
            holder.viewBinding.ivSelect.visibility = View.VISIBLE
        } else {
            holder.viewBinding.ivSelect.visibility = View.GONE
        }

        // When context is null the string lookup gives null, and the name is set from that null.
        holder.viewBinding.tvSourceName.setText(context?.getString(data.textRes))
    }

}
