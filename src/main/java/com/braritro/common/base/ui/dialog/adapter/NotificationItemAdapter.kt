/*
 * Shows plain text rows, one per entry of listData, with no selection state. notifyData replaces
 * the list and redraws all rows. setData replaces the list silently, leaving the redraw to the
 * caller.
 */
package com.braritro.common.base.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.braritro.common.R
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.databinding.DialogItemNotificationStringBinding

class NotificationItemAdapter(data: MutableList<String> = mutableListOf()) :
    BaseRVAdapter<NotificationItemAdapter.ViewHolder, String>(data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DialogItemNotificationStringBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Reads listData at the bound position, so the list must cover every position the base
        // adapter reports.
        holder.viewBinding.tvItemSift.text = listData[position]
    }

    //刷新数据
    fun notifyData(data: MutableList<String>) {
        listData = data
        notifyDataSetChanged()
    }

    //刷新数据
    fun setData(data: MutableList<String>) {
        // There is no notifyDataSetChanged here, so rows already on screen keep the old text until
        // something else refreshes them.
        listData = data
    }

    inner class ViewHolder(private val itemViews: DialogItemNotificationStringBinding) :
        BaseBindViewHolder<DialogItemNotificationStringBinding>(
            itemViews.root,
            R.layout.dialog_item_notification_string
        ) {
        override val binding: DialogItemNotificationStringBinding
            get() = itemViews

    }
}
