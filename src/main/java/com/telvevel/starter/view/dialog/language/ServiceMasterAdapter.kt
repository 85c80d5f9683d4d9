/*
 * Binds IdcLisResItem entries to rows showing tagName, with a check icon on the row equal to the
 * base class's baseSelectPosition. setData and updateSelect change that position through
 * resetBaseSelectPosition and then redraw every row.
 */
package com.telvevel.starter.view.dialog.language

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braritro.baselib.user.bean.IdcLisResItem
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.commonui.databinding.DialogMasterItemStringCheckBinding

class ServiceMasterAdapter(listData: List<IdcLisResItem> = ArrayList()) :
    BaseRVAdapter<ServiceMasterAdapter.ViewHolder, IdcLisResItem>(listData.toMutableList()) {

    /**
     * A null list just empties the adapter; the existing list is cleared and refilled in place
     * rather than replaced.
     */
    fun setData(data: List<IdcLisResItem>?, selectIndex: Int) {
        listData.clear()
        if (data != null) {
            listData.addAll(data)
        }
        resetBaseSelectPosition(selectIndex)
        notifyDataSetChanged()
    }

    fun updateSelect(selectIndex: Int) {
        resetBaseSelectPosition(selectIndex)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DialogMasterItemStringCheckBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        super.onBindViewHolder(holder, position)
        // Only the check and the text are set here; no click handler is set in this class.
        holder.viewBinding.ivItemCheck.visibility =
            if (baseSelectPosition == position) View.VISIBLE else View.GONE
        holder.viewBinding.tvItemSift.text = listData[position].tagName
    }

    /**
     * The same binding is returned as binding, and its root is passed as the row view.
     */
    class ViewHolder(private val itemViews: DialogMasterItemStringCheckBinding) :
        BaseBindViewHolder<DialogMasterItemStringCheckBinding>(
            itemViews.root,
            com.solaryaan.R.layout.dialog_master_item_string_check
        ) {
        override val binding: DialogMasterItemStringCheckBinding get() = itemViews
    }
}
