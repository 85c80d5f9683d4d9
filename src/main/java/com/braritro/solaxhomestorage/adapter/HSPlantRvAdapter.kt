/*
 * Fills plant cards from Records for a list that can have a footer. Each created holder inflates
 * the shared card binding, writes the fixed field labels once and hides the user and address
 * views. Each bind then writes only the per-item values. Numbers go through DataConvertManagerV2
 * with two decimal places, the picture is always the same default drawable, and the status display
 * is handed to PlantStatusUtils. Because RecyclerView reuses holders, anything that differs per
 * item must be set in onBindNormalViewHolder.
 */
package com.braritro.solaxhomestorage.adapter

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
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.net.res.Records

class HSPlantRvAdapter(data: MutableList<Records> = mutableListOf(), context: Context) :
    BaseWithFooterRVAdapter<HSPlantRvAdapter.ViewHolder, Records>(data, context) {

    override fun onCreateNormalViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ItemPlantListCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindNormalViewHolder(holder: ViewHolder, position: Int) {
        val item = listData[position]
        holder.viewBinding.tvItemTitle.text = item.siteName
        // capacity, batteryCapacity and yieldtoday each go through the same conversion call with 2
        // and true, so the three values are formatted alike.
        holder.viewBinding.tvInstalledCapacityValue.text =
            DataConvertManagerV2.convertWithDecimalPlaces(item.capacity, 2, true)
        holder.viewBinding.tvStorageCapacityValue.text =
            DataConvertManagerV2.convertWithDecimalPlaces(item.batteryCapacity, 2, true)
        holder.viewBinding.tvYieldTodayNumberValue.text =
            DataConvertManagerV2.convertWithDecimalPlaces(item.yieldtoday, 2, true)
        // The same default drawable is loaded on every bind, whatever the item.
        GlideUtils.loadDrawableRes(
            context,
            com.braritro.commonui.R.drawable.hs_default_list_plant,
            holder.viewBinding.ivItemPic
        )
        val status = item.siteStatus
        // siteStatus decides how the helper sets this row's online container, status text and
        // Wi-Fi icon together.
        PlantStatusUtils.setPlantStatusTag(
            context,
            status,
            holder.viewBinding.clOnlineContainer,
            holder.viewBinding.tvWifiStatus,
            holder.viewBinding.ivWifiStatus
        )
    }


    inner class ViewHolder(private val itemViews: ItemPlantListCardBinding) :
        BaseBindViewHolder<ItemPlantListCardBinding>(
            itemViews.root, com.braritro.commonbusinesslib.R.layout.item_plant_list_card
        ) {
        /**
         * Runs once per holder, not once per bind, so these labels and hidden views stay fixed for
         * every item the holder later shows. Each label is a string resource with a colon added.
         */
        init {
            itemViews.tvInstalledCapacity.text =
                itemView.context.resources.getString(com.braritro.commonui.R.string.string_plant_installed_capacity) + ":"
            itemViews.tvStorageCapacity.text =
                itemView.context.resources.getString(R.string.string_me_storage_capacity) + ":"
            itemViews.tvYieldTodayNumber.text =
                itemView.context.resources.getString(R.string.string_plant_generation_number) + ":"

            //隐藏人和地址的控件
            itemViews.tvUserName.visibility = View.GONE
            itemViews.vUserGap.visibility = View.GONE
            itemViews.tvAddress.visibility = View.GONE
            itemViews.viewLocationSeperate.visibility = View.GONE
        }
        override val binding: ItemPlantListCardBinding
            get() = itemViews
    }
}
