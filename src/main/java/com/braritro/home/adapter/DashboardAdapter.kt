/*
 * Shows a dashboard of numeric totals in a RecyclerView, one card per list entry. Each value is
 * formatted by DataConvertManager, and the same value is passed to the two unit helpers. The
 * position alone picks the icon and the label resource, so callers must supply the values in the
 * order the positions expect. Only positions 0 to 4 have an icon and a label.
 */
package com.braritro.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.manager.DataConvertManager
import com.braritro.home.R
import com.braritro.home.databinding.ItemDashboardBinding

class DashboardAdapter(private val dataList: MutableList<Double?>) :
    BaseRVAdapter<DashboardAdapter.ViewHolder, Double?>(dataList) {

    /**
     * Wraps the generated binding so that the base holder's binding property returns it, and
     * passes the item layout id to the base class.
     */
    inner class ViewHolder(private val itemViews: ItemDashboardBinding) : BaseBindViewHolder<ItemDashboardBinding>(itemViews.root, R.layout.item_dashboard) {
        override val binding: ItemDashboardBinding
            get() = itemViews
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDashboardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry is passed straight to the converters, so their null handling decides what
        // text appears.
        holder.viewBinding.valueText.text = DataConvertManager.getConvertPowerData(listData[position])
        // Both unit strings are computed for every row; position 0 appends kwpUnit to its label
        // and positions 1 to 4 append kwhUnit.
        val kwpUnit = DataConvertManager.getConvertKwpUnit(listData[position])
        val kwhUnit = DataConvertManager.getConvertKwhUnit(listData[position])
        when (position) {
            0 -> {
                holder.viewBinding.dashboardIcon.setImageResource(R.drawable.img_installed_capacity)
                // The label is the resource string followed by the unit in parentheses, giving a
                // label such as "text(unit)".
                holder.viewBinding.descriptionText.text = holder.itemView.resources.getString(com.braritro.commonui.R.string.string_home_pv_installed_power) + "(" + kwpUnit + ")"
            }

            1 -> {
                holder.viewBinding.dashboardIcon.setImageResource(R.drawable.img_total_generation)
                holder.viewBinding.descriptionText.text = holder.itemView.resources.getString(com.braritro.commonui.R.string.string_home_total_generate_electricity) + "(" + kwhUnit + ")"
            }

            2 -> {
                holder.viewBinding.dashboardIcon.setImageResource(R.drawable.img_installed_power)
                holder.viewBinding.descriptionText.text = holder.itemView.resources.getString(com.braritro.commonui.R.string.string_me_storage_capacity) + "(" + kwhUnit + ")"
            }

            3 -> {
                holder.viewBinding.dashboardIcon.setImageResource(R.drawable.img_total_charge)
                holder.viewBinding.descriptionText.text = holder.itemView.resources.getString(com.braritro.commonui.R.string.string_plant_total_charge) + "(" + kwhUnit + ")"
            }

            4 -> {
                holder.viewBinding.dashboardIcon.setImageResource(R.drawable.img_total_discharge)
                holder.viewBinding.descriptionText.text = holder.itemView.resources.getString(com.braritro.commonui.R.string.string_plant_total_discharge) + "(" + kwhUnit + ")"
            }
        }
    }

    /**
     * Counts every entry, including null ones, so a null value still gets a card.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }
}
