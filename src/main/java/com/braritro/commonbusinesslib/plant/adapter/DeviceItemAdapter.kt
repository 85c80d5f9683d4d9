/*
 * Binds a list of PairResult entries to rows that show a device serial number and three connection
 * icons for Wi-Fi, 4G and LAN. For each row, onBindViewHolder takes the three icons from the
 * binding and passes them to setModeImageIcon. That method first resets every icon to its offline
 * image, then shows or hides the icons according to pairConfigCap. Finally, it marks the icon of
 * the mode used for pairing as online or failed, according to pairStatus.
 */
package com.braritro.commonbusinesslib.plant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.protocol.bean.PairResult
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.protocol.enums.PairStatus
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.databinding.ItemMasterAddDeviceBinding

/**
 * The list defaults to empty, so the adapter can be created before any pairing results exist; rows
 * are read from listData by position.
 */
class DeviceItemAdapter(data: MutableList<PairResult> = mutableListOf()):
    BaseRVAdapter<DeviceItemAdapter.ViewHolder, PairResult>(data) {

    private fun setModeImageIcon(
        data: PairResult,
        wifiIcon: ImageView,
        lanIcon: ImageView,
        fourGIcon: ImageView
    ) {
        // All three images are reset first because a recycled row still holds the previous item's
        // images, and the pairing step below overrides at most one icon, and only on SUCCESS or
        // FAILED.
        wifiIcon.setImageResource(com.braritro.commonui.R.drawable.ic_wifi_offline)
        fourGIcon.setImageResource(R.drawable.ic_4g_offline)
        lanIcon.setImageResource(R.drawable.ic_lan_offline)
        // GONE hides an icon and frees its space; for example, WIFI_LAN shows Wi-Fi and LAN and
        // removes 4G.
        when (data.pairConfigCap) {
            PairConfigCap.WIFI_4G_LAN -> {
                wifiIcon.visibility = View.VISIBLE
                fourGIcon.visibility = View.VISIBLE
                lanIcon.visibility = View.VISIBLE
            }
            PairConfigCap.WIFI_LAN -> {
                wifiIcon.visibility = View.VISIBLE
                fourGIcon.visibility = View.GONE
                lanIcon.visibility = View.VISIBLE
            }
            PairConfigCap.WIFI_4G -> {
                wifiIcon.visibility = View.VISIBLE
                fourGIcon.visibility = View.VISIBLE
                lanIcon.visibility = View.GONE
            }
            PairConfigCap.FOUR_GENERATION -> {
                wifiIcon.visibility = View.GONE
                fourGIcon.visibility = View.VISIBLE
                lanIcon.visibility = View.GONE
            }
            PairConfigCap.WIFI -> {
                wifiIcon.visibility = View.VISIBLE
                fourGIcon.visibility = View.GONE
                lanIcon.visibility = View.GONE
            }
            PairConfigCap.LAN -> {
                wifiIcon.visibility = View.GONE
                fourGIcon.visibility = View.GONE
                lanIcon.visibility = View.VISIBLE
            }
            else -> {
                wifiIcon.visibility = View.VISIBLE
                fourGIcon.visibility = View.VISIBLE
                lanIcon.visibility = View.VISIBLE
            }
        }

        // For example, pairModel LAN with FAILED changes only lanIcon, leaving Wi-Fi and 4G
        // offline. Any other status keeps the offline image. The image is still set when the
        // capability step has hidden that icon.
        when (data.pairModel) {
            PairingModeEnum.WIFI ->{
                if(data.pairStatus == PairStatus.SUCCESS){
                    wifiIcon.setImageResource(com.braritro.commonui.R.drawable.ic_wifi_online)
                } else if(data.pairStatus == PairStatus.FAILED){
                    wifiIcon.setImageResource(R.drawable.ic_wifi_pair_failed)
                }
            }
            PairingModeEnum.FORTH_GENERATION ->{
                if(data.pairStatus == PairStatus.SUCCESS){
                    fourGIcon.setImageResource(R.drawable.ic_4g_online)
                } else if(data.pairStatus == PairStatus.FAILED){
                    fourGIcon.setImageResource(R.drawable.ic_4g_pair_failed)
                }
            }
            PairingModeEnum.LAN ->{
                if(data.pairStatus == PairStatus.SUCCESS){
                    lanIcon.setImageResource(R.drawable.ic_lan_online)
                } else if(data.pairStatus == PairStatus.FAILED){
                    lanIcon.setImageResource(R.drawable.ic_lan_pair_failed)
                }
            }
            else -> {
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val viewBinding = ItemMasterAddDeviceBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The base binding runs before this row's icons and text are filled in.
        super.onBindViewHolder(holder, position)
        // position must be a valid index into listData, or the lookup throws.
        val data = listData[position]
        val wifiIcon = holder.viewBinding.wifiIcon
        val lanIcon = holder.viewBinding.lanIcon
        // The layout's fourthGIcon view serves as the 4G icon; the arguments below follow
        // setModeImageIcon's order of Wi-Fi, LAN, then 4G.
        val fourGIcon = holder.viewBinding.fourthGIcon
        setModeImageIcon(data,wifiIcon,lanIcon,fourGIcon)
        val deviceSn: TextView = holder.viewBinding.deviceSnText
        // A null serial number shows "--" instead of blank text.
        deviceSn.text = data.sn ?: "--"

    }

    /**
     * Passes the inflated root and the row layout id to the base holder, and exposes the same
     * binding through the overridden binding property.
     */
    inner class ViewHolder(private val itemViews: ItemMasterAddDeviceBinding) :
        BaseBindViewHolder<ItemMasterAddDeviceBinding>(
            itemViews.root,
            R.layout.item_master_add_device
        ) {
        override val binding: ItemMasterAddDeviceBinding get() = itemViews
    }
}
