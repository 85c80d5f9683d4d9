/*
 * Shows EnumByCommand options as a single-choice list and marks the row whose valueData equals the
 * selected tag kept in the base adapter. The tag is changed through resetBaseSelectTag, either
 * alone with updateSelectTag or together with a new list in setData.
 */
package com.braritro.plant.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.databinding.DialogItemStringWithFooterSelectCheckBinding
import com.braritro.plant.net.res.EnumByCommand

class EnumListSelectItemAdapter(data: MutableList<EnumByCommand> = arrayListOf()) :
    BaseRVAdapter<EnumListSelectItemAdapter.ViewHolder, EnumByCommand>(data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = DialogItemStringWithFooterSelectCheckBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        with(holder.viewBinding) {
            // The check icon is shown on every row whose valueData equals the tag. Several rows
            // can be checked if values repeat, and none is checked when nothing matches.
            ivItemCheck.isVisible = baseSelectTag == listData[position].valueData
            tvItemSift.text = listData[position].valueName
        }
    }

    fun updateSelectTag(selectTag: String) {
        resetBaseSelectTag(selectTag)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemViews: DialogItemStringWithFooterSelectCheckBinding) :
        BaseBindViewHolder<DialogItemStringWithFooterSelectCheckBinding>(
            itemViews.root,
            com.braritro.common.R.layout.dialog_item_string_with_footer_select_check
        ) {
        override val binding: DialogItemStringWithFooterSelectCheckBinding
            get() = itemViews
    }

    /**
     * Unlike updateSelectTag, this does not call notifyDataSetChanged, so the caller must refresh
     * the list afterwards.
     */
    fun setData(data: MutableList<EnumByCommand>, currentValue: String?) {
        this.listData = data
        resetBaseSelectTag(currentValue)
    }
}
