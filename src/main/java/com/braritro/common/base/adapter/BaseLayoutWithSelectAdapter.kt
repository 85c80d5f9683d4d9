/*
 * Single-choice list adapter in which subclasses create their own holder in getViewHolder and draw
 * each row in onItemViewShow, which receives whether that row equals selectIndex. notifyData,
 * setData and updateSelect rebind all rows, and a tap moves the selection and reports the position
 * when a select listener is set.
 */
package com.braritro.common.base.adapter

import android.view.ViewGroup

abstract class BaseLayoutWithSelectAdapter<T, D : BaseViewHolder>(
    data: MutableList<T>
) : BaseRVAdapter<D, T>(data) {

    private var mItemSelectListener: OnItemSelectListener? = null

    /**
     * -1 means no row is selected.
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

    interface OnItemSelectListener {
        fun onItemSelect(pos: Int)
    }

    abstract fun getViewHolder(parent: ViewGroup): D

    abstract fun onItemViewShow(
        holder: D,
        position: Int,
        isSelect: Boolean
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): D {
        return getViewHolder(parent)
    }

    override fun onBindViewHolder(holder: D, position: Int) {
        super.onBindViewHolder(holder, position)
        onItemViewShow(holder, position, selectIndex == position)
        // This handler is installed only when a listener was set before binding, and it replaces
        // the click handler from the base class. Both affected rows are marked changed before
        // selectIndex moves, so their later rebinds see the new value.
        if (mItemSelectListener != null) {
            holder.itemView.setOnClickListener {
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
