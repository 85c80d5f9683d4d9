/*
 * Binds a list of key/value display items into rows of title, value and unit text. Each row tries
 * to read its value as a number and format it with a unit from DataConvertManager; when that parse
 * throws, the raw text and the item's own unit are shown instead.
 */
package com.braritro.plant.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.manager.DataConvertManager
import com.braritro.plant.R
import com.braritro.plant.databinding.ItemClEmsDetailBinding
import com.braritro.plant.net.res.GetTopDisplayDataItem

class EmsDetailContentAdapter(data: MutableList<GetTopDisplayDataItem> = arrayListOf()) :
    BaseRVAdapter<EmsDetailContentAdapter.ViewHolder, GetTopDisplayDataItem>(data) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemClEmsDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.viewBinding.tvChargeTitle.text = listData[position].key
        try {
            val data = listData[position].value?.toDouble()
            holder.viewBinding.tvChargeTitleValue.text = DataConvertManager.getConvertPowerDataWithDefault(data)
            // The unit derived from the value and unitType wins, and the item's own unit is used
            // only when that lookup returns null.
            holder.viewBinding.tvChargeTitleUnit.text = DataConvertManager.getUnitByType(data, listData[position].unitType)?:listData[position].unit

        } catch (e: Exception) {
            // Non-numeric values are shown as they are
            holder.viewBinding.tvChargeTitleValue.text = listData[position].value?:"--"
            holder.viewBinding.tvChargeTitleUnit.text = listData[position].unit?:""
        }
    }

    inner class ViewHolder(private val itemViews: ItemClEmsDetailBinding) :
        BaseBindViewHolder<ItemClEmsDetailBinding>(itemViews.root, R.layout.item_cl_ems_detail) {

        override val binding: ItemClEmsDetailBinding
            get() = itemViews
    }
}
