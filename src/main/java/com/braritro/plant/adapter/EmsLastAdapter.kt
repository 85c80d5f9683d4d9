/*
 * Lists EMS devices by the display name of their type and highlights one selected row in a theme
 * colour. The selection is a single index held in the adapter. Callers replace the list and the
 * selection together with notifyData, or move only the selection with resetSelectSAndNotify, and
 * both redraw every row.
 */
package com.braritro.plant.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.braritro.common.BraritroApplication
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.util.enu.CLDeviceTyeUtils
import com.braritro.plant.R
import com.braritro.plant.bean.EMSDeviceBean
import com.braritro.plant.databinding.ItemLastEmsBinding

class EmsLastAdapter(data: MutableList<EMSDeviceBean> = arrayListOf()) :
    BaseRVAdapter<EmsLastAdapter.ViewHolder, EMSDeviceBean>(data) {
    /**
     * -1 matches no position, so with this value every row gets the unselected colour.
     */
    private var selectIndex = -1
    /**
     * selectIndex is not checked against the new list size, so an index past the end simply
     * highlights no row.
     */
    fun notifyData(data: MutableList<EMSDeviceBean>, selectIndex: Int) {
        this.listData = data
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }
    fun resetSelectSAndNotify(selectIndex: Int) {
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLastEmsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Both branches set a colour, so a recycled holder never keeps the highlight of an earlier
        // position.
        if (selectIndex == position) {
            holder.viewBinding.valueTextView.setTextColor(
                ContextCompat.getColor(
                    BraritroApplication.context,
                    com.braritro.commonui.R.color.color_power_theme_m1
                )
            )
        } else {
            holder.viewBinding.valueTextView.setTextColor(
                ContextCompat.getColor(
                    BraritroApplication.context,
                    com.braritro.commonui.R.color.color_power_theme_f2_70
                )
            )
        }
        holder.viewBinding.valueTextView.text =
            CLDeviceTyeUtils.getNameByKey(listData[position].emsDeviceType)
    }

    inner class ViewHolder(private val itemViews: ItemLastEmsBinding) :
        BaseBindViewHolder<ItemLastEmsBinding>(itemViews.root, R.layout.item_last_ems) {

        override val binding: ItemLastEmsBinding
            get() = itemViews
    }

    /**
     * Appends without notifying the adapter, so the new row appears only after a later notify
     * call.
     */
    fun addData(data: EMSDeviceBean) {
        listData.add(data)
    }

    fun getCurrentSelectIndex(): Int {
        return selectIndex
    }
}
