/*
 * Binds a list of integers to rows that show the number followed by the string_common_min text,
 * with a check icon only on the row whose position equals selectIndex. notifyData and updateSelect
 * redraw every row at once. setData only swaps the fields without notifying, which suits use
 * before the adapter is attached, as TimerBottomDialog does before setting it on the RecyclerView.
 */
package com.braritro.common.base.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.databinding.DialogItemStringCheckBinding

class TimerItemAdapter(data: List<Int> = arrayListOf()) :
    BaseRVAdapter<TimerItemAdapter.ViewHolder, Int>(data.toMutableList()) {

    /**
     * -1 matches no position, so no row shows the check icon.
     */
    private var selectIndex = -1 //默认没有选中

    fun notifyData(data: List<Int>, selectIndex: Int) {
        listData = data.toMutableList()
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }

    //不用局部刷新，直接内部刷新就行
    fun setData(data: List<Int>, selectIndex: Int) {
        listData = data.toMutableList()
        this.selectIndex = selectIndex
    }


    fun updateSelect(index: Int) {
        selectIndex = index
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val binding: DialogItemStringCheckBinding
        binding = DialogItemStringCheckBinding.inflate(
            LayoutInflater.from(
                parent.context
            ),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val itemViews: DialogItemStringCheckBinding) :
        BaseBindViewHolder<DialogItemStringCheckBinding>(
            itemViews.root,
            com.braritro.common.R.layout.dialog_item_string_check
        ) {
        override val binding: DialogItemStringCheckBinding
            get() = this.itemViews
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Example: with selectIndex 1, row 1 shows the icon, and rows 0 and 2 hide it with GONE,
        // which also frees its space.
        holder.viewBinding.ivItemCheck.visibility=if(selectIndex==position){
            View.VISIBLE
        }else{
            View.GONE
        }
        val string = holder.itemView.context.getString(com.braritro.commonui.R.string.string_common_min)
        holder.viewBinding.tvItemSift.text=listData[position].toString()+string
    }

}
