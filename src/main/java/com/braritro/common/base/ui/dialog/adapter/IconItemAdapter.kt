/*
 * Shows head icons with a check mark on the chosen one. The row count and each image come from
 * HeadIconUtils, not from the data list. The selected position is handed to the base adapter at
 * construction and compared with each bound position.
 */
package com.braritro.common.base.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.braritro.common.R
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.databinding.ItemMineStorateUsericonBinding
import com.braritro.common.util.HeadIconUtils

class IconItemAdapter(
    selectPosition: Int = -1,
    data: MutableList<Int> = mutableListOf()
) : BaseRVAdapter<IconItemAdapter.ViewHolder, Int>(data) {


    init {
        // The default of -1 matches no position, so no icon is checked until a real index is
        // given.
        resetBaseSelectPosition(selectPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMineStorateUsericonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.viewBinding.ivItemCheck.visibility =
            if (baseSelectPosition == position) ViewGroup.VISIBLE else ViewGroup.GONE

        // The lookup is one-based: position 0 asks for id 1, and position 4 asks for id 5.
        holder.viewBinding.ivItemIcon.setImageResource(
            HeadIconUtils.getResoursId(position+1)
        )

    }

    override fun getItemCount(): Int {
       // Rows exist even when the data list is empty, because the count comes from HeadIconUtils.
       return HeadIconUtils.getResoursIdSize()
    }

    inner class ViewHolder(private val itemViews: ItemMineStorateUsericonBinding) :
    BaseBindViewHolder<ItemMineStorateUsericonBinding>(
        itemViews.root,
        R.layout.item_mine_storate_usericon
    ) {
        override val binding: ItemMineStorateUsericonBinding
            get() = itemViews
    }
}
