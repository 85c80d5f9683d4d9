/*
 * Shows LanguageBean entries as rows of languageName, with a check icon only on the row whose
 * position equals selectIndex. notifyData, setData and updateSelect replace the list, the
 * selection or both, and redraw every row. A click moves the check and then reports the position
 * to OnItemSelectListener. That listener must be registered before rows are bound, since binding
 * is what attaches the click handler.
 */
package com.telvevel.starter.view.dialog.language

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.commonui.databinding.DialogMasterItemStringCheckBinding
import com.braritro.language.LanguageBean

class LanguageMasterAdapter(listData: List<LanguageBean> = ArrayList()) :
    BaseRVAdapter<LanguageMasterAdapter.ViewHolder, LanguageBean>(listData.toMutableList()) {

    /**
     * -1 matches no position, so no row starts checked.
     */
    var selectIndex = -1

    //刷新数据
    fun notifyData(data: List<LanguageBean>, selectIndex: Int) {
        // Takes a copy, so later changes to the caller's list do not reach the adapter; setData
        // below does the same steps.
        listData = data.toMutableList()
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }
    fun setData(data: List<LanguageBean>, selectIndex: Int){
        listData = data.toMutableList()
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }

    fun updateSelect(selectIndex: Int) {
        this.selectIndex = selectIndex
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
        holder.viewBinding.ivItemCheck.visibility =
            if (selectIndex == position) View.VISIBLE else View.GONE
        holder.viewBinding.tvItemSift.text = listData[position].languageName
        // Rows bound while no listener is set stay unclickable until they are bound again.
        if (mItemSelectListener!=null){
            holder.viewBinding.root.setOnClickListener {
                // Both rebinds run later in layout and read the updated selectIndex, so moving
                // from 1 to 4 unchecks row 1 and checks row 4.
                notifyItemChanged(selectIndex)
                notifyItemChanged(position)
                selectIndex = position
                mItemSelectListener?.onItemSelect(position)
            }
        }
    }
    class ViewHolder(private val itemViews: DialogMasterItemStringCheckBinding) :
        BaseBindViewHolder<DialogMasterItemStringCheckBinding>(
            itemViews.root,
            com.solaryaan.R.layout.dialog_master_item_string_check
        ) {
        override val binding: DialogMasterItemStringCheckBinding get() = itemViews
    }

    interface OnItemSelectListener {
        fun onItemSelect(position: Int)
    }

    private var mItemSelectListener: OnItemSelectListener? = null

    fun setOnItemSelectListener(onItemSelectListener: OnItemSelectListener) {
        this.mItemSelectListener = onItemSelectListener
    }
}
