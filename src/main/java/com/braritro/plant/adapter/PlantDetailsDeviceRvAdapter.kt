/*
 * Shows a plant's devices in a list with one row layout, filled from DeviceBean entries.
 * refreshNotifyData replaces the list and stores a selected type. onBindViewHolder checks that
 * stored type through CLDeviceTyeUtils to choose the connection icon, and to decide whether the
 * maintenance button shows and which label it carries. Each device's own type decides whether the
 * row shows IO module and cabinet fields or serial/register number and model fields. Taps on the
 * maintenance button go to the listener registered with setOnMainenanceClickListener, if one is
 * set.
 */
package com.braritro.plant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.enu.CLDeviceType
import com.braritro.common.util.enu.CLDeviceTyeUtils
import com.braritro.devicelib.util.DeviceConnectionStatusImageUtils
import com.braritro.plant.R
import com.braritro.plant.databinding.ItemPlantDetailDeviceListRvBinding
import com.braritro.plant.enu.DeviceStatusUtil
import com.braritro.plant.net.res.DeviceBean

class PlantDetailsDeviceRvAdapter(data: MutableList<DeviceBean> = mutableListOf()) :
    BaseRVAdapter<PlantDetailsDeviceRvAdapter.ViewHolder, DeviceBean>(
        data
    ) {

    /**
     * Set only by refreshNotifyData and null until then; it is passed unchanged to the
     * CLDeviceTyeUtils checks in onBindViewHolder.
     */
    private var selectType: Int? = null

    /**
     * The list is cleared before anything is added, so a null or empty list leaves the adapter
     * empty but still records the type. The full notifyDataSetChanged rebinds every row, so all of
     * them pick up the new type.
     */
    fun refreshNotifyData(list: List<DeviceBean>?, type: Int) {
        listData?.clear()
        selectType = type
        listData?.let {
            if (!list.isNullOrEmpty()) {
                it.addAll(list)
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPlantDetailDeviceListRvBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val deviceBean = listData[position]
        val viewBinding = holder.viewBinding
        val status = deviceBean.status
        viewBinding.tvDeviceStatus.text = DeviceStatusUtil.getNameByKey(status)
        // The icon visibility is reset and the status circle hidden on every bind, because
        // RecyclerView reuses holders that may carry state from an earlier row.
        viewBinding.ivClWifiStatus.visibility = View.VISIBLE
        viewBinding.viewDeviceStatusCircle.visibility = View.GONE
        // Chooses between an icon built from LAN type, status and signal strength, and an icon
        // built from status alone.
        if (CLDeviceTyeUtils.isCLIItemNeedShowSignal(selectType)) {

            viewBinding.ivClWifiStatus.setImageResource(
                DeviceConnectionStatusImageUtils.getCLDeviceConnectionStatusImageRes(
                    deviceBean.lanType, deviceBean.status, deviceBean.signalStrength?.toString()
                )
            )
        } else {
            viewBinding.ivClWifiStatus.setImageResource(
                DeviceConnectionStatusImageUtils.getCLDeviceOnlineStatusRes(
                    deviceBean.status
                )
            )
        }
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // between types. Its text is still set below even when hidden.
        if (!CLDeviceTyeUtils.isCLItemHasMaintenace(selectType)) {
            viewBinding.tvMaintenance.visibility = View.INVISIBLE
        } else {
            viewBinding.tvMaintenance.visibility = View.VISIBLE
        }
        // The label depends both on the selected type and on whether the device has ever
        // connected.
        if (CLDeviceTyeUtils.isCLItemHasConfigNet(selectType , deviceBean.everConnect)) {
            viewBinding.tvMaintenance.text =
                holder.itemView.context.getString(com.braritro.commonui.R.string.string_plant_configuration)
        } else {
            viewBinding.tvMaintenance.text =
                holder.itemView.context.getString(com.braritro.commonui.R.string.string_plant_maintenance)
        }
        val deviceType = deviceBean.deviceType
        viewBinding.tvDeviceName.text = deviceBean.deviceName
        viewBinding.ivDeviceIcon.setImageResource(CLDeviceTyeUtils.getClRvItemResourceId(deviceType))

        // These devices reuse the SN and model fields to show the IO module SN and the cabinet
        // name; a missing cabinet name shows "--".
        if (CLDeviceTyeUtils.isCLItemShowCabinet(deviceType)) {
            viewBinding.tvDeviceSn.text =holder.itemView.resources.getString(com.braritro.commonui.R.string.string_plant_io_module_sn)
            viewBinding.tvDeviceSnValue.text = deviceBean.belongIoSn
            viewBinding.tvDeviceModel.text = holder.itemView.resources.getString(com.braritro.commonui.R.string.string_plant_cabinet_name)
            viewBinding.tvDeviceModelValue.text = deviceBean.belongEssName ?: "--"
        } else {
            // Device type 100 shows its register number instead of the SN
            if (deviceType==CLDeviceType.DEVICE_EMS){
                viewBinding.tvDeviceSn.text = holder.itemView.resources.getString(com.braritro.commonui.R.string.string_plant_register_no)
                viewBinding.tvDeviceSnValue.text = deviceBean.registerNo
            }else{
                viewBinding.tvDeviceSn.text = holder.itemView.resources.getString(com.braritro.commonui.R.string.string_common_device_sn)
                viewBinding.tvDeviceSnValue.text = deviceBean.sn
            }
            viewBinding.tvDeviceModel.text = holder.itemView.resources.getString(com.braritro.commonui.R.string.string_common_device_module)
            // A missing model name shows "--", while a null SN or register number is set as it is.
            viewBinding.tvDeviceModelValue.text = deviceBean.deviceModelName ?: "--"
        }
        // The listener field is read at click time, so a listener registered after binding still
        // receives taps; nothing happens if none is set.
        viewBinding.tvMaintenance.setOnClickListener {
            onMainenanceClickListener?.onClick(listData[position])
        }
    }

    private var onMainenanceClickListener: OnMainenanceClickListener? = null

    /**
     * Returns the same list the adapter binds from, so changes made to it show up in the rows
     * after the next notify.
     */
    fun getDeviceBeanList(): List<DeviceBean>? = listData

    fun setOnMainenanceClickListener(onMainenanceClickListener: OnMainenanceClickListener) {
        this.onMainenanceClickListener = onMainenanceClickListener
    }


    /**
     * Receives the DeviceBean of the row whose maintenance or configuration button was tapped.
     */
    interface OnMainenanceClickListener {
        fun onClick(deviceBean: DeviceBean)
    }

    /**
     * Wraps the row binding and exposes it through the base class's binding property.
     */
    inner class ViewHolder(private val itemViews: ItemPlantDetailDeviceListRvBinding) :
        BaseBindViewHolder<ItemPlantDetailDeviceListRvBinding>(
            itemViews.root,
            R.layout.item_plant_detail_device_list_rv
        ) {
        override val binding: ItemPlantDetailDeviceListRvBinding
            get() = itemViews
    }

    override fun getItemCount(): Int = listData.size
}
