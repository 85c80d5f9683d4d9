/*
 * Shows a RecyclerView list that falls back to one placeholder row, inflated from
 * ViewPowerCommonEmptyBinding, whenever listData has no elements. getItemCount and getItemViewType
 * both check only listData.size, so with an empty list the single position 0 gets type 0 and
 * onCreateViewHolder builds an EmptyViewHolder. Otherwise subclasses create rows through
 * getItemViewHolder and fill them in onBindData. The click and long-click listeners are attached
 * in onBindViewHolder to every row, the placeholder included.
 */
package com.braritro.common.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braritro.commonui.R
import com.braritro.commonui.databinding.ViewPowerCommonEmptyBinding

/**
 * Adapter that shows a single empty-state item when [listData] is empty.
 */
abstract class EmptyAdapter<T : BaseViewHolder, D> (var listData: MutableList<D>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val VIEW_TYPE_ITEM = 1
    private var VIEW_TYPE_EMPTY = 0

    private var onItemClickListener: OnItemClickListener? = null

    private var onItemLongClickListener: OnItemLongClickListener? = null


    /**
     * Reserves one slot for the placeholder: a size of 0 gives 1 row, while a size of 3 gives 3
     * rows.
     */
    override fun getItemCount(): Int {
        if (listData.size == 0) {
            return 1
        }
        return listData.size

    }

    /**
     * The type ignores position, so a non-empty list puts every row in type 1.
     */
    override fun getItemViewType(position: Int): Int {
        if (listData.size == 0) {
            return VIEW_TYPE_EMPTY
        }
        return VIEW_TYPE_ITEM
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener?) {
        this.onItemLongClickListener = onItemLongClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(position: Int)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Set before the empty check, so a tap on the placeholder also reports position 0 to the
        // listener.
        holder.itemView.setOnClickListener { view: View? -> onItemClickListener?.onItemClick(position) }
        holder.itemView.setOnLongClickListener { view ->
            onItemLongClickListener?.onItemLongClick(position)
            // Returning true consumes the long press even when no listener is set.
            true
        }
        // Leaves the placeholder unbound, so onBindData only ever sees real data positions.
        if (getItemViewType(position) == VIEW_TYPE_EMPTY) return
        holder as T
        onBindData(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_EMPTY) {
            val emptyItemViews = ViewPowerCommonEmptyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            EmptyViewHolder(emptyItemViews)
        } else getItemViewHolder(parent)
    }

    /**
     * Called only for the item view type, so subclasses never build the placeholder.
     */
    abstract fun getItemViewHolder(parent: ViewGroup): T

    abstract fun onBindData(holder: T, position: Int)


    class EmptyViewHolder(private val emptyItemViews: ViewPowerCommonEmptyBinding) : BaseBindViewHolder<ViewPowerCommonEmptyBinding>(
        emptyItemViews.root,R.layout.view_power_common_empty
    ) {
        override val binding: ViewPowerCommonEmptyBinding
            get() = emptyItemViews
    }
}
