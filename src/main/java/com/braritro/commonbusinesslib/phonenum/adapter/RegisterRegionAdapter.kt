/*
 * Shows a list of countries as rows with "+code" and the English name, and marks one row with a
 * check icon. The marked row is the position held in selectIndex. updateIndex stores that position
 * and redraws every row, while setIndex only stores it, which suits the time before the adapter is
 * attached to a list.
 */
package com.braritro.commonbusinesslib.phonenum.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.databinding.ItemRegisterRegionBinding
import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp

class RegisterRegionAdapter(data: MutableList<CountryListResp> = mutableListOf()) :
    BaseRVAdapter<RegisterRegionAdapter.ViewHolder, CountryListResp>(data) {

    /**
     * -1 matches no position, so by default no row shows the check.
     */
    var selectIndex = -1
    fun updateIndex(pos: Int) {
        setIndex(pos)
        // A full refresh is used because both the old and the new marked rows must be rebound for
        // the check to move.
        this.notifyDataSetChanged()
    }

    fun setIndex(index: Int) {
        this.selectIndex = index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRegisterRegionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val resp = listData[position]
        // For example, a countryCode of 86 is shown as "+86".
        holder.viewBinding.tvRegionCode.text = StringBuilder().append('+')
            .append(resp.countryCode).toString()
        holder.viewBinding.tvRegionName.text = resp.enName
        if (position == selectIndex) {
            holder.viewBinding.ivItemAdapterCheck.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the icon's space in the layout, so unmarked rows line up with the
            // marked one.
            holder.viewBinding.ivItemAdapterCheck.visibility = View.INVISIBLE
        }
    }


    inner class ViewHolder(private val itemViews: ItemRegisterRegionBinding) :
        BaseBindViewHolder<ItemRegisterRegionBinding>(
            itemViews.root, R.layout.item_register_region
        ) {
        override val binding: ItemRegisterRegionBinding get() = itemViews
    }
}
