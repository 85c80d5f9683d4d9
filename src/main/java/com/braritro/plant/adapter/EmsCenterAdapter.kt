/*
 * Lists strings as EMS center rows, each with a label and a box icon. The selected row gets the m1
 * colour and a yellow icon, and the rest get the f2_70 colour and a grey icon. The selected
 * position is private and changes only through notifyData, which also takes a new list, or through
 * resetSelectSAndNotify; both redraw every row. addData and clearData edit the list without
 * redrawing, so a notify must follow them.
 */
package com.braritro.plant.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.braritro.common.BraritroApplication
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.plant.R
import com.braritro.plant.databinding.ItemCenterEmsBinding

class EmsCenterAdapter(data: MutableList<String> = ArrayList()) :
    BaseRVAdapter<EmsCenterAdapter.ViewHolder, String>(data) {

    /**
     * -1 matches no position, so no row is highlighted until a selection is set.
     */
    private var selectIndex: Int = -1

    fun notifyData(data: MutableList<String>, selectIndex: Int) {
        this.listData = data
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }

    fun resetSelectSAndNotify(selectIndex: Int) {
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCenterEmsBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Colour and icon are set in both branches because recycled rows keep the previous bind's
        // look; e.g. with selectIndex 0, row 0 is yellow and row 1 grey.
        if (selectIndex == position) {
            holder.viewBinding.tvEmsCenter
                .setTextColor(
                    ContextCompat.getColor(
                        BraritroApplication.context,
                        com.braritro.commonui.R.color.color_power_theme_m1
                    )
                )
            holder.viewBinding.ivEmsBox
                .setImageResource(R.drawable.ic_ems_box_center_yellow)
        } else {
            holder.viewBinding.tvEmsCenter
                .setTextColor(
                    ContextCompat.getColor(
                        BraritroApplication.context,
                        com.braritro.commonui.R.color.color_power_theme_f2_70
                    )
                )
            holder.viewBinding.ivEmsBox
                .setImageResource(R.drawable.ic_ems_box_center_grey)
        }
        holder.viewBinding.tvEmsCenter.text = listData[position]

    }

    fun addData(data: String) {
        listData.add(data)
    }

    fun clearData() {
        // selectIndex is left as it was, so it may point at a position filled by rows added later.
        listData.clear()
    }

    /**
     * Gives the base holder the root view and the item_center_ems layout id; binding returns the
     * inflated binding.
     */
    inner class ViewHolder(private val itemViews: ItemCenterEmsBinding) :
        BaseBindViewHolder<ItemCenterEmsBinding>(itemViews.root, R.layout.item_center_ems) {

        override val binding: ItemCenterEmsBinding get() = itemViews
    }


}
