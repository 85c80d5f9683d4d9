/*
 * Binds share-plant records to the normal rows of a list whose base adapter also supports a
 * footer. Each row inflates a generated view binding. The holder hands that same binding back
 * through its overridden binding property, so the bind step writes the record's site name straight
 * into plantNameText.
 */
package com.braritro.solaxhomestorage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseWithFooterRVAdapter
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.databinding.HsItemPlantListShareItemBinding
import com.braritro.solaxhomestorage.net.res.SharePlantRecords

class HSPlantListShareRvAdapter(data: MutableList<SharePlantRecords> = mutableListOf(), context: Context) :
    BaseWithFooterRVAdapter<HSPlantListShareRvAdapter.ViewHolder, SharePlantRecords>(
        data, context
    ) {

    override fun onCreateNormalViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            HsItemPlantListShareItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // ViewHolder is an inner class, so each one is tied to this adapter instance.
        return ViewHolder(binding)
    }

    override fun onBindNormalViewHolder(holder: ViewHolder, position: Int) {
        // Only siteName is shown; no other field of the record reaches the row.
        val item = listData[position]
        holder.binding.plantNameText.text = item.siteName
    }

    inner class ViewHolder(private val itemViews: HsItemPlantListShareItemBinding) :
        BaseBindViewHolder<HsItemPlantListShareItemBinding>(
            itemViews.root, R.layout.hs_item_plant_list_share_item
        ) {

        /**
         * Returns the binding given to the constructor, whose root view and layout id were also
         * passed to the base holder.
         */
        override val binding: HsItemPlantListShareItemBinding
            get() = itemViews
    }
}
