/*
 * Lists search-history strings, each row showing its text beside a delete icon. A tap on the text
 * or on the icon is passed, with the row position, to the SearchCallback given through
 * setInterface. The ViewHolder keeps the inflated binding and returns it as binding.
 */
package com.braritro.common.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.commonui.R
import com.braritro.commonui.databinding.ItemPowerSearchHistoryBinding

class SearchPowerHistoryAdapter @JvmOverloads constructor(data: MutableList<String> = ArrayList()) :
    BaseRVAdapter<SearchPowerHistoryAdapter.ViewHolder, String>(data) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemViews = ItemPowerSearchHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(itemViews)
    }

    /**
     * The position captured here is the one the callbacks receive. While no callback is set, the
     * ?. calls make taps do nothing.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.viewBinding as ItemPowerSearchHistoryBinding).itemTvSearchHistory.text=listData[position]
        (holder.viewBinding as ItemPowerSearchHistoryBinding).itemTvSearchHistory.setOnClickListener { mOnSearchCallback?.onSearchItemClicked(position) }
        (holder.viewBinding as ItemPowerSearchHistoryBinding).itemIvDeleteHistory.setOnClickListener { mOnSearchCallback?.searchDelete(position) }
    }

    inner class ViewHolder(
        itemViews: ItemPowerSearchHistoryBinding

    ) : BaseBindViewHolder<ItemPowerSearchHistoryBinding>(itemViews.root,R.layout.item_power_search_history) {
        /**
         * Assigned only from the constructor argument, so the !! in binding reads a value that has
         * been set.
         */
        private var itemViews: ItemPowerSearchHistoryBinding? = itemViews

        override val binding: ItemPowerSearchHistoryBinding
            get() = itemViews!!

    }

    /**
     * Stays null until setInterface is called.
     */
    private  var mOnSearchCallback: SearchCallback?=null
    interface SearchCallback {
        fun onSearchItemClicked(position: Int)
        fun searchDelete(position: Int)
    }
    fun setInterface(mInterface: SearchCallback){
        this.mOnSearchCallback=mInterface
    }
}
