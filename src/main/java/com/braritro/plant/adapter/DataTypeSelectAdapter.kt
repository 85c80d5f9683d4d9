/*
 * Lists DataTypeBean names as selectable rows and marks one row as selected by its text colour.
 * The selection is stored only in selectIndex, which is a position rather than an item, so callers
 * change it with the list through notifyData or on its own through resetSelectSAndNotify. Both of
 * these redraw every row. addData appends without redrawing, so the caller has to notify
 * afterwards.
 */
package com.braritro.plant.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.braritro.common.BraritroApplication
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.plant.R
import com.braritro.plant.databinding.ItemLastEmsBinding
import com.braritro.plant.net.res.DataTypeBean

class DataTypeSelectAdapter(data: MutableList<DataTypeBean> = ArrayList()) :
    BaseRVAdapter<DataTypeSelectAdapter.ViewHolder, DataTypeBean>(data) {

    /**
     * Position of the highlighted row; -1 matches no position, so no row is highlighted.
     */
    var selectIndex: Int = -1

    fun notifyData(data: MutableList<DataTypeBean>, selectIndex: Int) {
        this.listData = data
        this.selectIndex = selectIndex
        // Redraws all rows because both the list and the highlighted position may have changed.
        notifyDataSetChanged()
    }

    fun resetSelectSAndNotify(selectIndex: Int) {
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLastEmsBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Both branches set the colour because recycled rows keep the colour from their last bind;
        // e.g. with selectIndex 2, row 2 gets m1 and rows 0, 1 and 3 get f2_70.
        if (selectIndex == position) {
            holder.viewBinding.valueTextView
                .setTextColor(
                    ContextCompat.getColor(
                        BraritroApplication.context,
                        com.braritro.commonui.R.color.color_power_theme_m1
                    )
                )
        } else {
            holder.viewBinding.valueTextView
                .setTextColor(
                    ContextCompat.getColor(
                        BraritroApplication.context,
                        com.braritro.commonui.R.color.color_power_theme_f2_70
                    )
                )
        }
        // A null name shows as empty text.
        holder.viewBinding.valueTextView.text = listData[position].name ?: ""

    }

    /**
     * Appends only; the new row appears once the caller triggers a notify.
     */
    fun addData(data: DataTypeBean) {
        listData.add(data)
    }


    inner class ViewHolder(private val itemViews: ItemLastEmsBinding) :
        BaseBindViewHolder<ItemLastEmsBinding>(itemViews.root, R.layout.item_last_ems) {

        override val binding: ItemLastEmsBinding get() = itemViews
    }


}
