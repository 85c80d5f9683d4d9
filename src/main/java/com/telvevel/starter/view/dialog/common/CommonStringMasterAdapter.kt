/*
 * Binds a list of strings to RecyclerView rows, each showing its text and a check mark on the one
 * selected position. selectIndex holds that position, with -1 meaning none is selected. setData,
 * notifyData and updateSelect replace the state and redraw every row. A row tap updates
 * selectIndex, redraws the old and new rows and reports the position to the listener.
 */
package com.telvevel.starter.view.dialog.common

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solaryaan.R
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.commonui.databinding.DialogMasterItemStringCheckBinding

class CommonStringMasterAdapter(data: MutableList<String> = mutableListOf()) : BaseRVAdapter<CommonStringMasterAdapter.ViewHolder, String>(data) {
    private var mItemSelectListener: OnItemSelectListener? = null
    /**
     * -1 matches no position, so no check mark is shown.
     */
    var selectIndex = -1
    fun notifyData(data: MutableList<String>, selectIndex: Int) {
        // toMutableList copies the input, so later changes the caller makes to its own list do not
        // reach the adapter.
        listData = data.toMutableList()
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }

    fun setData(data: MutableList<String>, selectIndex: Int) {
        listData = data.toMutableList()
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }

    fun updateSelect(selectIndex: Int) {
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }

    class ViewHolder(private val itemViews: DialogMasterItemStringCheckBinding) :
        BaseBindViewHolder<DialogMasterItemStringCheckBinding>(itemViews.root, R.layout.dialog_master_item_string_check){
        override val binding: DialogMasterItemStringCheckBinding
            get() = itemViews
    }

    interface OnItemSelectListener {
        fun onItemSelect(position: Int)
    }

    private fun onItemClick(position: Int, view: View) {
        // Rebinding happens on a later layout pass, so both notified rows read the new selectIndex
        // even though it is assigned after the notify calls.
        notifyItemChanged(selectIndex)
        notifyItemChanged(position)
        selectIndex = position
        mItemSelectListener?.onItemSelect(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DialogMasterItemStringCheckBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        super.onBindViewHolder(holder, position)
        holder.viewBinding.ivItemCheck.visibility = if (selectIndex == position) View.VISIBLE else View.GONE
        holder.viewBinding.tvItemSift.text = listData[position]

        // Rows are made clickable only if a listener was already set when they were bound. Call
        // setOnItemSelectListener before the list is shown.
        if(mItemSelectListener!=null)
            holder.viewBinding.root.setOnClickListener { view -> onItemClick(position, view) }
    }

    fun setOnItemSelectListener(onItemSelectListener: OnItemSelectListener) {
        this.mItemSelectListener = onItemSelectListener
    }
}
