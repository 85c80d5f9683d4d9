/*
 * Shows one row per BatteryCell in a RecyclerView. Each ViewHolder wraps an inflated
 * ItemRvSheetBinding. Binding reads the cell at the row's position from listData, which
 * BaseRVAdapter holds, and fills in its serial number, temperature and voltage.
 */
package com.braritro.plant.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.util.TemperatureConvertUtil
import com.braritro.plant.R
import com.braritro.plant.databinding.ItemRvSheetBinding
import com.braritro.plant.net.res.BatteryCell

class SheetAdapter(data: MutableList<BatteryCell> = mutableListOf()) :
    BaseRVAdapter<SheetAdapter.ViewHolder,BatteryCell>(data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRvSheetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.viewBinding.tvSerialNo.text= this.listData[position].cellId.toString()
        // The raw cellTemp goes through convertToLocalTemperatureWithoutUnit before display, so
        // the text carries no unit symbol.
        holder.viewBinding.tvTemperature.text= TemperatureConvertUtil.convertToLocalTemperatureWithoutUnit(this.listData[position].cellTemp).toString()
        // A null cellVoltage is shown as "0" instead of the text "null".
        holder.viewBinding.tvVoltage.text= (this.listData[position].cellVoltage ?: 0).toString()
    }

    override fun getItemCount(): Int = listData.size
    inner class ViewHolder(private val itemViews: ItemRvSheetBinding) :
            BaseBindViewHolder<ItemRvSheetBinding>(itemViews.root, R.layout.item_rv_sheet) {
        /**
         * Returns the same binding that was passed in when the holder was built.
         */
        override val binding: ItemRvSheetBinding get() = itemViews

    }
}
