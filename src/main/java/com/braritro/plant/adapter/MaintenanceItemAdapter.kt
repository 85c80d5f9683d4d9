/*
 * Fills maintenance rows with the label and value of each MaintenaceItemBean, one row per item in
 * the adapter's list, with no selection or number formatting.
 */
package com.braritro.plant.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.plant.R
import com.braritro.plant.databinding.ItemMatintenanceBinding
import com.braritro.plant.net.res.MaintenaceItemBean

class MaintenanceItemAdapter(data: MutableList<MaintenaceItemBean> = arrayListOf()) :
    BaseRVAdapter<MaintenanceItemAdapter.ViewHolder, MaintenaceItemBean>(data) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMatintenanceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The label is used directly, with no placeholder for a null label.
        holder.viewBinding.tvMaintenanceKey.text = listData[position].label
        // A null value is shown as the dash placeholder, while an empty string is shown as given
        // and leaves the value blank.
        holder.viewBinding.tvMaintenanceValue.text = listData[position].value?:"- -"
    }

    inner class ViewHolder(private val itemViews: ItemMatintenanceBinding) :
        BaseBindViewHolder<ItemMatintenanceBinding>(itemViews.root, R.layout.item_matintenance) {

        override val binding: ItemMatintenanceBinding
            get() = itemViews
    }
}
