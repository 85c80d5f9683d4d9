/*
 * Shows a battery pack's content items as rows of key, value and unit. Each row copies the three
 * strings of a PackInfoContentItem straight into its text views.
 */
package com.braritro.plant.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.plant.R
import com.braritro.plant.bean.PackInfoContentItem
import com.braritro.plant.databinding.ItemPackContentItemBinding

class PackInfoContentAdapter(data: MutableList<PackInfoContentItem> = arrayListOf()) :
    BaseRVAdapter<PackInfoContentAdapter.ViewHolder, PackInfoContentItem>(data) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemPackContentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The value is shown as given, with no number parsing or unit lookup, so any formatting
        // must already be present in the item.
        val data = listData[position]
        holder.viewBinding.tvMaxVolTitle.text = data.key
        holder.viewBinding.tvMaxVolValue.text = data.value
        holder.viewBinding.tvMaxVolUnit.text = data.unit
    }

    /**
     * The count is read from listData on each call, so it follows whatever list the adapter
     * currently holds.
     */
    override fun getItemCount(): Int {
        return listData.size
    }

    inner class ViewHolder(private val itemViews: ItemPackContentItemBinding) :
        BaseBindViewHolder<ItemPackContentItemBinding>(
            itemViews.root,
            R.layout.item_pack_content_item
        ) {

        override val binding: ItemPackContentItemBinding
            get() = itemViews
    }
}
