/*
 * Shows text rows with a check mark on one selected row. The selection is tracked in a local
 * selectIndex rather than in the base adapter's selected position. notifyData and setData both
 * replace the list and the index, but only notifyData redraws. updateSelect changes only the index
 * and redraws.
 */
package com.braritro.common.base.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.braritro.common.R
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.databinding.DialogItemStringCheckBinding

class StringItemAdapter(data: MutableList<String> = mutableListOf()) :
    BaseRVAdapter<StringItemAdapter.ViewHolder, String>(data) {


    /**
     * Starts at -1, which no position equals, so no row is checked until one of the setters runs.
     */
    private var selectIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DialogItemStringCheckBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Setting selectIndex to 1 shows the mark on row 1 and hides it on all others, including
        // recycled views that showed it before.
        holder.viewBinding.ivItemCheck.visibility =
            if (selectIndex == position) ViewGroup.VISIBLE else ViewGroup.GONE

        holder.viewBinding.tvItemSift.text = listData[position]
    }


    //刷新数据
    fun notifyData(data: MutableList<String>, selectIndex: Int) {
        listData = data
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }

    //刷新数据
    fun setData(data: MutableList<String>, selectIndex: Int) {
        listData = data
        this.selectIndex = selectIndex
    }

    fun updateSelect(selectIndex: Int) {
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemViews: DialogItemStringCheckBinding) :
        BaseBindViewHolder<DialogItemStringCheckBinding>(
            itemViews.root,
            R.layout.dialog_item_string_check
        ) {
        override val binding: DialogItemStringCheckBinding
            get() = itemViews
    }

}
