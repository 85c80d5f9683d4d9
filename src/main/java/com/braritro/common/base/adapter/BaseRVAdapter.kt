/*
 * Base RecyclerView adapter holding a mutable item list and optional tap and long-press listeners
 * that receive the row position. It also keeps a selected position and tag that only the reset
 * methods change, and callers read them back through baseSelectPosition and baseSelectTag.
 */
package com.braritro.common.base.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Desc：RecycleView适配器的基类
 *
 */
abstract class BaseRVAdapter<T : BaseViewHolder, D>(var listData: MutableList<D>) :
    RecyclerView.Adapter<T>() {

    private var onItemClickListener: OnItemClickListener? = null
    private var onItemLongClickListener: OnItemLongClickListener? = null
    val baseSelectPosition: Int get() = selectItemPosition
    val baseSelectTag: String? get() = selectItemTag
    /**
     * The count follows listData, so replacing or changing the list needs a notify call before
     * rows update.
     */
    override fun getItemCount(): Int {
        return listData.size
    }

    fun interface OnItemClickListener {
        fun onItemClick(pos: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(pos: Int)
    }

    interface OnBtnClickListener {
        fun onLeftClick(pos: Int)
        fun onRightClick(pos: Int)
    }

    interface OnBtnClickListenerByTag {
        fun onLeftClick()
        fun onRightClick(tag: String)
    }

    /**
     * Every bind reinstalls both handlers with the position captured at that moment. The
     * long-press handler returns true, which consumes the event even when no listener is set.
     */
    override fun onBindViewHolder(holder: T, position: Int) {
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position)
        }
        holder.itemView.setOnLongClickListener {
            onItemLongClickListener?.onItemLongClick(position)
            true
        }
    }

    /**
     * @param onItemClickListener OnItemClickListener
     */
    // Note: This function modifies state
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * @param onItemLongClickListener OnItemLongClickListener
     */
    // Note: This function modifies state
    fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener
    }

    private var selectItemTag: String? = null
    /**
     * Stays -1 until resetBaseSelectPosition is called; the adapter never reads either selection
     * field while binding.
     */
    private var selectItemPosition = -1

    fun resetBaseSelectPosition(selectItemPosition: Int) {
        this.selectItemPosition = selectItemPosition
    }

    fun resetBaseSelectTag(selectItemTag: String?) {
        this.selectItemTag = selectItemTag
    }

}
