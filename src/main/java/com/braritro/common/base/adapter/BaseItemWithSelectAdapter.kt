/*
 * Single-choice list adapter in which each row inflates the string-check item, shows its check
 * icon only at selectIndex and lets subclasses fill the text. notifyData, setData and updateSelect
 * each rebind all rows, and a tap moves the selection and reports the position when a select
 * listener is set.
 */
package com.braritro.common.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braritro.common.R
import com.braritro.common.databinding.DialogItemStringCheckBinding

abstract class BaseItemWithSelectAdapter<T>(data: MutableList<T>) :
    BaseRVAdapter<BaseItemWithSelectAdapter.ViewHolder, T>(data) {
    private var mItemSelectListener: OnItemSelectListener? = null

    /**
     * -1 leaves every row unchecked.
     */
    var selectIndex = -1

    fun notifyData(data: MutableList<T>, selectIndex: Int) {
        listData = data
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }

    fun setData(data: MutableList<T>, selectIndex: Int) {
        listData = data
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }

    fun updateSelect(selectIndex: Int) {
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DialogItemStringCheckBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    interface OnItemSelectListener {
        fun onItemSelect(pos: Int)
    }

    class ViewHolder(private val itemViews: DialogItemStringCheckBinding) :
        BaseBindViewHolder<DialogItemStringCheckBinding>(itemViews.root, R.layout.dialog_item_string_check) {

        override val binding: DialogItemStringCheckBinding
            get() = itemViews
    }

    abstract fun onItemViewShow(
        tvItemSift: TextView,
        position: Int
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Recycled rows get the icon set both ways on every bind, so no old check lingers on a
        // reused row.
        holder.viewBinding.ivItemCheck.visibility = if (selectIndex == position) View.VISIBLE else View.GONE
        val tvItemSift = holder.viewBinding.tvItemSift
        onItemViewShow(tvItemSift, position)
        // When set, this click handler replaces the one the base class installed, so the item
        // click listener stops firing for these rows.
        if (mItemSelectListener != null) {
            holder.viewBinding.root.setOnClickListener {
                // Both rows are marked changed before selectIndex moves, and their rebinds run
                // later and read the new value. For example, moving from 2 to 5 hides the check on
                // row 2 and shows it on row 5.
                notifyItemChanged(selectIndex)
                notifyItemChanged(position)
                selectIndex = position
                mItemSelectListener?.onItemSelect(position)
            }
        }
    }

    /**
     * @param onItemSelectListener OnItemSelectListener
     */
    // Note: This function modifies state
    fun setOnItemSelectListener(onItemSelectListener: OnItemSelectListener) {
        mItemSelectListener = onItemSelectListener
    }
}
