/*
 * Shows home-storage devices as rows with a name, a thumbnail, a connection-status icon and a
 * serial number. onCreateViewHolder inflates the generated binding, which ViewHolder wraps.
 * onBindViewHolder reads one DeviceInfoResp by position and fills every view in the row.
 * GlideUtils loads the picture from a URL with a placeholder drawable, and
 * DeviceConnectionStatusImageUtils picks the status icon.
 */
package com.braritro.solaxhomestorage.adapter.device

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.util.GlideUtils
import com.braritro.devicelib.util.DeviceConnectionStatusImageUtils
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.databinding.ItemHomeStorageDeviceBinding
import com.braritro.solaxhomestorage.net.res.DeviceInfoResp

class HSDeviceAdapter(data: MutableList<DeviceInfoResp> = mutableListOf()) :
    BaseRVAdapter<HSDeviceAdapter.ViewHolder, DeviceInfoResp>(data) {

    private val TAG = "HSDeviceAdapter"

    inner class ViewHolder(
        private val itemViews: ItemHomeStorageDeviceBinding
    ) :
        BaseBindViewHolder<ItemHomeStorageDeviceBinding>(
            itemViews.root,
            R.layout.item_home_storage_device
        ) {
        override val binding: ItemHomeStorageDeviceBinding
            get() = itemViews
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ItemHomeStorageDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // There is no range check, so position must lie within listData.
        val item = listData[position]
        val itemViews = holder.viewBinding
        itemViews.deviceNameText.text = item.devName

        // The same placeholder drawable is passed as both drawable arguments, so the row shows it
        // in every case where GlideUtils falls back to either one.
        GlideUtils.loadImage(
            holder.itemView.context,
            item.thumbnailPicUrl,
            com.braritro.commonui.R.drawable.hs_ic_device_placeholder,
            itemViews.ivDeviceType,
            com.braritro.commonui.R.drawable.hs_ic_device_placeholder
        )
        // The status icon depends on five fields together: config flag, category, network type,
        // online status and rsrp.
        itemViews.wifiStatusIcon.setImageResource(
            DeviceConnectionStatusImageUtils.getConnectionStatusImageRes(
                item.configFlag,
                item.category,
                item.networkConnectionType,
                item.onlineStatus,
                item.rsrp
            )
        )
        // A null or empty serial shows the default placeholder string, so the field is never left
        // blank.
        val snStr = if (item.sn.isNullOrEmpty()) {
            holder.itemView.context.getString(R.string.string_placeholder_default_value)
        } else {
            item.sn
        }
        itemViews.deviceSnNumText.text = snStr
    }
}
