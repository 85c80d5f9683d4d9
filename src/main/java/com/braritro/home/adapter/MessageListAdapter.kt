/*
 * Binds home messages into a list whose base adapter also handles a footer, using one row layout
 * for every item. The icon and the texts depend on a single adapter-wide type. For the alarm type
 * a row shows the item's title, content and time with alarm icons. For any other type it shows the
 * platform message type name as the title, the item title as the content, and web icons. The read
 * status picks the read or unread icon in both cases.
 */
package com.braritro.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseWithFooterRVAdapter
import com.braritro.home.R
import com.braritro.home.databinding.ItemHomeMessageBinding
import com.braritro.home.enu.MessageStatus
import com.braritro.home.enu.MessageType
import com.braritro.home.enu.MessageTypeUtils
import com.braritro.home.net.res.MessageItem

/**
 * The data defaults to an empty list; the context is passed on to the footer base adapter.
 */
class MessageListAdapter(data: MutableList<MessageItem?> = ArrayList<MessageItem?>(), context: Context) :
    BaseWithFooterRVAdapter<MessageListAdapter.ViewHolder, MessageItem?>(data, context) {

    inner class ViewHolder(private val itemViews: ItemHomeMessageBinding) : BaseBindViewHolder<ItemHomeMessageBinding>(itemViews.root, R.layout.item_home_message) {
        override val binding: ItemHomeMessageBinding
            get() = itemViews
    }


    /**
     * Shared by every row and set to the alarm type until setType changes it.
     */
    private var type: Int = MessageType.Alarm

    override fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemHomeMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindNormalViewHolder(holder: ViewHolder, position: Int) {
        // The non-null assertion means a null entry at a normal position throws while binding.
        val messageItem = listData[position]!!
        // Any value other than MessageType.Alarm takes the second branch.
        if (type == MessageType.Alarm) {
            if (messageItem.status==MessageStatus.Read) {
                holder.viewBinding.messageIcon.setImageResource(R.drawable.ic_msg_alarm_read)
            } else {
                holder.viewBinding.messageIcon.setImageResource(R.drawable.ic_msg_alarm_read_no)
            }
            holder.viewBinding.titleText.text = messageItem.title ?:""
            holder.viewBinding.contentText.text = messageItem.content ?:""
            holder.viewBinding.timeText.text = messageItem.time ?: ""
        } else {
            if (messageItem.status==MessageStatus.Read) {
                holder.viewBinding.messageIcon.setImageResource(R.drawable.ic_msg_web_read)
            } else {
                holder.viewBinding.messageIcon.setImageResource(R.drawable.ic_msg_web_unread)
            }
            holder.viewBinding.titleText.text = messageItem.platformMessageTypeName ?:""
            holder.viewBinding.contentText.text = messageItem.title ?:""
            holder.viewBinding.timeText.text = messageItem.time ?:""
        }
        // The label comes from the adapter type rather than from the item, so every row shows the
        // same label.
        holder.viewBinding.typeText.text = MessageTypeUtils.getNameByKey(type)
    }

    /**
     * Does not notify the adapter, so rows that are already bound keep the old type until they are
     * bound again.
     */
    fun setType(type: Int) {
        this.type = type
    }

}
