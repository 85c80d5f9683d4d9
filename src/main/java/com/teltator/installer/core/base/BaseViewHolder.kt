/*
 * ViewHolder base built on a view binding's root; subclasses fill the row in bind from the item
 * and its position.
 */
package com.teltator.installer.core.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<T>(viewBinding: ViewBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    abstract fun bind(item: T, pos: Int)

}
