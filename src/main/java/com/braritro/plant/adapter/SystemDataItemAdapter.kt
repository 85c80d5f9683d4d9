/*
 * Lists SystemDataItem names and marks at most one row with a check icon: the row whose position
 * equals selectIndex. setData replaces the list and the selected position in one call, so the two
 * stay consistent. Each row reuses the common string-check dialog item layout through
 * BaseBindViewHolder.
 */
package com.braritro.plant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braritro.common.R
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.databinding.DialogItemStringCheckBinding
import com.braritro.plant.net.res.SystemDataItem

class SystemDataItemAdapter(data: MutableList<SystemDataItem> = mutableListOf()) :
    BaseRVAdapter<SystemDataItemAdapter.ViewHolder, SystemDataItem>(data) {
    
    /**
     * -1 matches no position, because positions start at 0, so no row is checked until setData
     * supplies an index.
     */
    private var selectIndex = -1
    fun setData(data: MutableList<SystemDataItem>, selectIndex: Int) {
        listData = data
        this.selectIndex = selectIndex
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            DialogItemStringCheckBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // GONE on every other row also clears an icon left over when a view is recycled from a
        // previously selected position.
        holder.viewBinding.ivItemCheck.visibility = if (selectIndex == position) View.VISIBLE else View.GONE
        // A null name is shown as empty text.
        holder.viewBinding.tvItemSift.text= listData[position].name?: ""
    }

    inner class ViewHolder(private val itemViews: DialogItemStringCheckBinding) :
        BaseBindViewHolder<DialogItemStringCheckBinding>(itemViews.root, R.layout.dialog_item_string_check) {
        override val binding: DialogItemStringCheckBinding
            get() = itemViews
    }
}
