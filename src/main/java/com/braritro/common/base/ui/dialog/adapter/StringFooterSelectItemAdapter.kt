/*
 * Shows text rows with a check mark on one selected row. The selection is kept in the base
 * adapter's position rather than in a local field, and each bind compares the row's position with
 * baseSelectPosition. notifyData and setData both replace the list and the selection, but only
 * notifyData redraws. updateSelect changes just the selection and redraws.
 */
package com.braritro.common.base.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.braritro.common.R
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.databinding.DialogItemStringWithFooterSelectCheckBinding

class StringFooterSelectItemAdapter(
    data: MutableList<String> = mutableListOf()
) : BaseRVAdapter<StringFooterSelectItemAdapter.ViewHolder, String>(data) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DialogItemStringWithFooterSelectCheckBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // With i = 2, only row 2 shows the check. Any value outside the list, such as -1, hides it
        // on every row.
        holder.viewBinding.ivItemCheck.visibility =
            if (baseSelectPosition == position) ViewGroup.VISIBLE else ViewGroup.GONE
        holder.viewBinding.tvItemSift.text = listData[position]
    }


    //刷新数据
    fun notifyData(data: MutableList<String>, i: Int) {
        listData = data
        resetBaseSelectPosition(i)
        notifyDataSetChanged()
    }

    //刷新数据
    fun setData(data: MutableList<String>, i: Int) {
        listData = data
        resetBaseSelectPosition(i)
    }

    /**
     * Redraws all rows, not only the old and new checked ones, so both marks update.
     */
    fun updateSelect(i: Int) {
        resetBaseSelectPosition(i)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemViews: DialogItemStringWithFooterSelectCheckBinding) :
        BaseBindViewHolder<DialogItemStringWithFooterSelectCheckBinding>(
            itemViews.root,
            R.layout.dialog_item_string_with_footer_select_check
        ) {
        override val binding: DialogItemStringWithFooterSelectCheckBinding
            get() = itemViews
    }

}
