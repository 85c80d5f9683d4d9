/*
 * Fills a RecyclerView list with CountryListResp entries, drawing each with the string-check row
 * layout. The base class keeps the selected row: resetBaseSelectPosition stores it, and
 * baseSelectPosition reads it back. Only the row at that index shows the check mark. setData
 * replaces the list and the selection together, then redraws every row.
 */
package com.telvevel.starter.login.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solaryaan.R
import com.braritro.common.BraritroApplication
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp
import com.braritro.commonui.databinding.DialogMasterItemStringCheckBinding

class IdcCountryAdapter(
    selectPosition: Int = -1,
    data: MutableList<CountryListResp> = mutableListOf()
) : BaseRVAdapter<IdcCountryAdapter.ViewHolder, CountryListResp>(data) {

    init {
        // The default of -1 matches no row, so no row starts checked.
        resetBaseSelectPosition(selectPosition)
    }

    /**
     * The list is filled in place, and the selection is reset before notifying, so rows bind
     * against the new index.
     */
    fun setData(beanList: MutableList<CountryListResp>, selectPosition: Int) {
        this.listData.clear()
        this.listData.addAll(beanList)
        resetBaseSelectPosition(selectPosition)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            DialogMasterItemStringCheckBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(private val itemViews: DialogMasterItemStringCheckBinding) :
        BaseBindViewHolder<DialogMasterItemStringCheckBinding>(
            itemViews.root,
            R.layout.dialog_master_item_string_check
        ) {

        override val binding: DialogMasterItemStringCheckBinding get() = itemViews

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Base binding runs first; this row's own fields are set after it.
        super.onBindViewHolder(holder, position)
        val bean = listData[position]
        holder.viewBinding.ivItemCheck.visibility =
            if (baseSelectPosition == position)
                View.VISIBLE
            else
                View.GONE

        holder.viewBinding.tvItemSift.text = bean.enName

        // Entries with no enShort are drawn at 12 in colour f3, and the rest at 16 in f1. Both
        // branches set colour and size because a recycled row keeps the styling of the entry it
        // last showed.
        if (bean.enShort.isNullOrEmpty()){
            holder.viewBinding.tvItemSift.setTextColor(BraritroApplication.getContext().resources.getColor(R.color.color_master_theme_f3))
            holder.viewBinding.tvItemSift.textSize = 12f
        }else{
            holder.viewBinding.tvItemSift.setTextColor(BraritroApplication.getContext().resources.getColor(R.color.color_master_theme_f1))
            holder.viewBinding.tvItemSift.textSize = 16f
        }
    }
}
