/*
 * Lists the battery clusters attached to a PCS with their serial number and a connection label.
 * The device status stored by setStatus decides how every row is drawn. When it equals
 * DeviceStatus.onLine, each row shows its serial and a connected or disconnected label for its
 * cluster. Otherwise the label is hidden. setStatus does not refresh the list, so it must be
 * called before the rows are bound or be followed by a notify call.
 */
package com.braritro.plant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.braritro.common.BraritroApplication
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.plant.R
import com.braritro.plant.databinding.ItemPcsBatteryConnectBinding
import com.braritro.plant.enu.DeviceStatus
import com.braritro.plant.net.res.pcsClusterSn

class PcsBatteryAdapter(data: MutableList<pcsClusterSn> = arrayListOf()) :
    BaseRVAdapter<PcsBatteryAdapter.ViewHolder, pcsClusterSn>(data) {
    /**
     * This is null until setStatus is called, and a null status sends every row to the
     * hidden-label branch.
     */
    private var mStatus: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPcsBatteryConnectBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (mStatus == DeviceStatus.onLine) {
            holder.viewBinding.tvBatteryValue.text = listData[position].sn
            holder.viewBinding.tvConnectStatus.visibility = View.VISIBLE
            // Only an onOffState of 1 counts as connected, and any other value is shown as
            // disconnected.
            if (listData[position].onOffState == 1) {
                holder.viewBinding.tvConnectStatus.text =
                    BraritroApplication.context.resources.getString(com.braritro.commonui.R.string.string_main_connect)
                holder.viewBinding.tvConnectStatus.isSelected = true
                holder.viewBinding.tvConnectStatus.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        com.braritro.commonui.R.color.color_power_theme_a2
                    )
                )
            } else {
                // A disconnected cluster shows the dash placeholder instead of its serial number.
                holder.viewBinding.tvBatteryValue.text = "--"
                holder.viewBinding.tvConnectStatus.text =
                    BraritroApplication.context.resources.getString(com.braritro.commonui.R.string.string_plant_disconnect)
                holder.viewBinding.tvConnectStatus.isSelected = false
                holder.viewBinding.tvConnectStatus.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        com.braritro.commonui.R.color.color_power_theme_f3
                    )
                )
            }
        } else {
            // When the device is not online, only the label is hidden, and the serial text is not
            // set in this branch.
            holder.viewBinding.tvConnectStatus.visibility = View.GONE
        }
    }

    inner class ViewHolder(private val itemViews: ItemPcsBatteryConnectBinding) :
        BaseBindViewHolder<ItemPcsBatteryConnectBinding>(
            itemViews.root,
            R.layout.item_pcs_battery_connect
        ) {

        override val binding: ItemPcsBatteryConnectBinding
            get() = itemViews
    }

    fun setStatus(status: Int?) {
        mStatus = status
    }
}
