/*
 * Shows a list of strings in a RecyclerView, one ItemCtCheckBinding row per string.
 * onCreateViewHolder inflates each row without attaching it to the parent, and onBindViewHolder
 * puts the string at that position into tvData after the base bind runs.
 */
package com.braritro.plant.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.plant.R
import com.braritro.plant.databinding.ItemCtCheckBinding

class CtStatusAdapter(data: MutableList<String> = ArrayList()) :
    BaseRVAdapter<CtStatusAdapter.ViewHolder, String>(data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCtCheckBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.viewBinding.tvData.text = listData[position] ?: ""

    }

    /**
     * Keeps the inflated binding and gives the base holder its root view and the item_ct_check
     * layout id; binding returns that same instance.
     */
    inner class ViewHolder(private val itemViews: ItemCtCheckBinding) :
        BaseBindViewHolder<ItemCtCheckBinding>(itemViews.root, R.layout.item_ct_check) {

        override val binding: ItemCtCheckBinding get() = itemViews
    }
}
