/*
 * Binds a list of strings into history tag items, one inflated ItemHistoryTagBinding per row. The
 * adapter sets only the text, with no sizing or selection styling of its own.
 */
package com.braritro.commonbusinesslib.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.databinding.ItemHistoryTagBinding

class FlaxTagAdapter(data: MutableList<String> = mutableListOf()) :
    BaseRVAdapter<FlaxTagAdapter.ViewHolder, String>(data) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = ItemHistoryTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val name = listData[position]
        // viewBinding belongs to BaseBindViewHolder and is cast back to the binding type that
        // onCreateViewHolder inflates for this adapter.
        val binding = holder.viewBinding as ItemHistoryTagBinding
        binding.tagNameText.text = name
    }

    inner class ViewHolder(override val binding: ItemHistoryTagBinding) : BaseBindViewHolder<ItemHistoryTagBinding>(binding.root, R.layout.item_history_tag)
}
