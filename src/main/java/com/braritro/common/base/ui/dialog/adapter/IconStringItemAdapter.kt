/*
 * Lists menu rows, each an icon beside a text label. Labels come from listData and icons from
 * iconRes at the same index, so iconRes needs an entry for every position listData has, or
 * get(position) throws. notifyData swaps the labels and redraws, setData swaps them without a
 * redraw, and updateSelect changes only the stored index before redrawing.
 */
package com.braritro.common.base.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.braritro.common.R
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.databinding.MenuItemStringBinding

class IconStringItemAdapter(
    data: MutableList<String> = mutableListOf(),
    val iconRes: MutableList<Int> = mutableListOf()
) : BaseRVAdapter<IconStringItemAdapter.ViewHolder, String>(data) {

    /**
     * Starts at -1, which matches no adapter position.
     */
    private var selectIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            MenuItemStringBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.viewBinding.ivMenu.setImageResource(iconRes.get(position))
        holder.viewBinding.tvMenu.text = listData[position]
    }


    //刷新数据
    fun notifyData(data: MutableList<String>, selectIndex: Int) {
        listData = data
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }

    //刷新数据
    fun setData(data: MutableList<String>, selectIndex: Int) {
        // Unlike notifyData, nothing is redrawn here, so the caller must refresh the list itself
        // or call this before the list is shown.
        listData = data
        this.selectIndex = selectIndex
    }

    fun updateSelect(selectIndex: Int) {
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemViews: MenuItemStringBinding) :
        BaseBindViewHolder<MenuItemStringBinding>(
            itemViews.root,
            R.layout.menu_item_string
        ) {
        override val binding: MenuItemStringBinding
            get() = itemViews
    }
}
