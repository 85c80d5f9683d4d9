/*
 * Binds power station records to list cards, with the footer handled by BaseWithFooterRVAdapter
 * and this class supplying only the normal rows. For each record it writes the station name and
 * three figures (installed capacity, storage capacity and today's yield), each split into a value
 * and a unit. It also loads a fixed picture and sets the status tag. The ViewHolder sets up the
 * parts of the shared card layout that never change per row once, when the holder is created: the
 * label texts and the hidden user, address and location views.
 */
package com.braritro.plant.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseWithFooterRVAdapter
import com.braritro.common.manager.DataConvertManagerV2
import com.braritro.common.util.GlideUtils
import com.braritro.commonbusinesslib.databinding.ItemPlantListCardBinding
import com.braritro.commonbusinesslib.plant.enu.PlantStatusUtils
import com.braritro.commonbusinesslib.plant.net.res.PowerStationRecord
import com.braritro.plant.R

class PlantRvAdapter(
    data: MutableList<PowerStationRecord> = mutableListOf(), context: Context
) : BaseWithFooterRVAdapter<PlantRvAdapter.ViewHolder, PowerStationRecord>(data, context) {
    var count = 0

    override fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemPlantListCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindNormalViewHolder(holder: ViewHolder, position: Int) {
        val data = listData[position]
        // run makes the record's fields, such as stationName and stationPower, readable without a
        // prefix inside the block.
        data.run {
            val itemViews = holder.viewBinding
            itemViews.tvItemTitle.text = stationName
            // A missing value shows "--", but the unit still comes from
            // getKwpUnitNoTransfer(null), so the unit label stays filled; storage capacity and
            // daily yield below follow the same pattern.
            if (stationPower == null) {
                itemViews.tvInstalledCapacityValue.text = "--"
                itemViews.tvInstalledCapacityUnit.text =
                    DataConvertManagerV2.getKwpUnitNoTransfer(null)
            } else {
                itemViews.tvInstalledCapacityValue.text =
                    DataConvertManagerV2.getKwpValueNoTransfer(stationPower)
                itemViews.tvInstalledCapacityUnit.text =
                    DataConvertManagerV2.getKwpUnitNoTransfer(stationPower)
            }
            // Storage capacity and daily yield go through the Kwh helpers, while installed power
            // above uses the Kwp ones.
            if (batteryCapacity == null) {
                itemViews.tvStorageCapacityValue.text = "--"
                itemViews.tvStorageCapacityUnit.text =
                    DataConvertManagerV2.getKwhUnitNoTransfer(null)
            } else {
                itemViews.tvStorageCapacityValue.text =
                    DataConvertManagerV2.getKwhValueNoTransfer(batteryCapacity)
                itemViews.tvStorageCapacityUnit.text =
                    DataConvertManagerV2.getKwhUnitNoTransfer(batteryCapacity)
            }
            if (dailyPVYield == null) {
                itemViews.tvYieldTodayNumberValue.text = "--"
                itemViews.tvYieldTodayNumberUnit.text =
                    DataConvertManagerV2.getKwhUnitNoTransfer(null)
            } else {
                itemViews.tvYieldTodayNumberValue.text =
                    DataConvertManagerV2.getKwhValueNoTransfer(dailyPVYield)
                itemViews.tvYieldTodayNumberUnit.text =
                    DataConvertManagerV2.getKwhUnitNoTransfer(dailyPVYield)
            }
            // Every card shows the same drawable resource, whatever the record holds.
            GlideUtils.loadDrawableRes(context, R.drawable.defult_plant_station, itemViews.ivItemPic)
            // The record's status decides the tag; the container, text and icon views are passed
            // in for the helper to set.
            PlantStatusUtils.setPlantStatusTag(context,
                status,
                itemViews.clOnlineContainer,
                itemViews.tvWifiStatus,
                itemViews.ivWifiStatus)
        }
    }

    inner class ViewHolder(itemViews: ItemPlantListCardBinding) :
        BaseBindViewHolder<ItemPlantListCardBinding>(
            itemViews.root, com.braritro.commonbusinesslib.R.layout.item_plant_list_card
        ) {
        /**
         * apply runs once per holder, so these labels and hidden views carry across every rebind,
         * and onBindNormalViewHolder never touches them. Each label is the localized string with a
         * colon appended, as in "<label>:".
         */
        override val binding: ItemPlantListCardBinding = itemViews.apply {
            itemViews.tvInstalledCapacity.text = itemView.context.resources.getString(
                com.braritro.commonui.R.string.string_plant_installed_capacity
            ) + ":"
            itemViews.tvStorageCapacity.text = itemView.context.resources.getString(
                com.braritro.commonui.R.string.string_me_storage_capacity
            ) + ":"
            itemViews.tvYieldTodayNumber.text = itemView.context.resources.getString(
                com.braritro.commonui.R.string.string_plant_yield_today_number
            ) + ":"
            // The shared card layout also has user name, address and location views, which this
            // list hides.
            itemViews.tvUserName.visibility = View.GONE
            itemViews.vUserGap.visibility = View.GONE
            itemViews.tvAddress.visibility = View.GONE
            itemViews.viewLocationSeperate.visibility = View.GONE
        }
    }
}
