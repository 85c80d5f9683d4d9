/*
 * Binds each QuerySiteListRes item to a recipient row. The check icon's selected state follows
 * isSelect, and the site name and login name are shown as text, with null names shown as empty.
 * Selection is only read here, so a change to isSelect appears when the row is bound again.
 */
package com.braritro.solaxhomestorage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.alarm.net.res.QuerySiteListRes
import com.braritro.commonbusinesslib.databinding.ItemHsAramAddRecipientBinding

class HsAramAddRecipientAdapter(data: MutableList<QuerySiteListRes> = ArrayList<QuerySiteListRes>()) : BaseRVAdapter<HsAramAddRecipientAdapter.ViewHolder, QuerySiteListRes>(data) {
    inner class ViewHolder(itemViews: ItemHsAramAddRecipientBinding) : BaseBindViewHolder<ItemHsAramAddRecipientBinding>(itemViews.root, R.layout.item_hs_aram_add_recipient) {
        private val itemViews: ItemHsAramAddRecipientBinding = itemViews
        override val binding: ItemHsAramAddRecipientBinding
            get() = itemViews
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bind = ItemHsAramAddRecipientBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(bind)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Runs the base class bind before this adapter's own fields are set.
        super.onBindViewHolder(holder, position)
        val item = listData[position]
        holder.viewBinding.checkBoxIcon.isSelected = item.isSelect
        holder.viewBinding.addRecipientText.text = item.siteName ?: ""
        holder.viewBinding.userNameText.text = item.loginName ?: ""
    }
}
