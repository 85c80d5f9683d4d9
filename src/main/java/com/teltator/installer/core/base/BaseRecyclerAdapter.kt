/*
 * RecyclerView adapter base that binds each position by fetching the item with getItem and passing
 * it to the holder's bind. It stores the click listener for subclasses to invoke; updateData does
 * nothing unless overridden.
 */
package com.teltator.installer.core.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {

    var mClickListener: ((View, Int, T) -> Unit)? = null

    open fun setOnItemClickListener(listener: ((View, Int, T) -> Unit)) {
        this.mClickListener = listener
    }

    open fun updateData(data: List<T>) {
    }

    public abstract fun getItem(position: Int): T

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.bind(getItem(position), position)
    }
}
