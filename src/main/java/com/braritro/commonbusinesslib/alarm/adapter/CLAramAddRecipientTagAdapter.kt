/*
 * Renders each SubUser as a tag chip showing its username, or an empty string when that is null.
 * The delete icon is hidden for users flagged mainParent and shown for every other user. Items
 * come from the listData held by BaseRVAdapter: onCreateViewHolder inflates a detached row, and
 * onBindViewHolder fills it for each position.
 */
package com.braritro.commonbusinesslib.alarm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.alarm.net.res.SubUser
import com.braritro.commonbusinesslib.databinding.ItemAramAddRecipientTagBinding

class CLAramAddRecipientTagAdapter(data: MutableList<SubUser> = mutableListOf()) :
    BaseRVAdapter<CLAramAddRecipientTagAdapter.ViewHolder, SubUser>(data) {

    inner class ViewHolder(private val itemViews: ItemAramAddRecipientTagBinding) :
        BaseBindViewHolder<ItemAramAddRecipientTagBinding>(itemViews.root, R.layout.item_aram_add_recipient_tag) {

        override val binding: ItemAramAddRecipientTagBinding get() = itemViews


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemAramAddRecipientTagBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.viewBinding.tagNameText.text =  listData[position].username ?: ""
        if (listData[position].mainParent) {
            // Both branches set the visibility because holders are recycled; without the else, a
            // row reused from a mainParent user would keep its icon hidden.
            holder.viewBinding.deleteIcon.visibility = View.GONE
        }else{
            holder.viewBinding.deleteIcon.visibility = View.VISIBLE
        }
    }
}
