package com.braritro.commonbusinesslib.alarm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.alarm.net.res.SubUser
import com.braritro.commonbusinesslib.databinding.ItemAramAddRecipientBinding

/**
 * Adapter for picking alarm recipients. selectList follows the rows marked isSelect as they are
 * bound.
 */
class CLAramAddRecipientAdapter(data: MutableList<SubUser> = mutableListOf()) :
    BaseRVAdapter<CLAramAddRecipientAdapter.ViewHolder, SubUser>(data) {

    /**
     * Kept in step while binding: each bound row is added once if selected and removed if not, and
     * rows no longer selected or no longer in the data are dropped when position 0 binds.
     */
    var selectList: MutableList<SubUser> = mutableListOf<SubUser>()


    inner class ViewHolder(private val itemViews: ItemAramAddRecipientBinding) :
        BaseBindViewHolder<ItemAramAddRecipientBinding>(itemViews.root, R.layout.item_aram_add_recipient) {

        override val binding: ItemAramAddRecipientBinding get() = itemViews


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemAramAddRecipientBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // When position 0 binds, drop rows that are no longer selected or no longer in the data.
        if (position == 0){
            selectList.retainAll { kept -> kept.isSelect && listData.any { it === kept } }
        }
        val subUser = listData[position]
        holder.viewBinding.addRecipientCheckBox.isSelected = subUser.isSelect
        // A mainParent row always shows the default checked icon, whatever its isSelect value.
        if (subUser.mainParent) {
            holder.viewBinding.addRecipientCheckBox.setImageResource(com.braritro.commonui.R.drawable.ic_checked_default)
        }else{
            if (subUser.isSelect) {
                holder.viewBinding.addRecipientCheckBox.setImageResource(com.braritro.commonui.R.drawable.ic_checked_square)
            }else{
                holder.viewBinding.addRecipientCheckBox.setImageResource(com.braritro.commonui.R.drawable.ic_unchecked_square)
            }

        }
        // A null role or name shows as empty text, not "null".
        holder.viewBinding.actionText.text = subUser.roleName ?: ""
        if (subUser.isSelect){
            if (selectList.none { it === subUser }) selectList.add(subUser)
        } else {
            selectList.removeAll { it === subUser }
        }
        holder.viewBinding.addRecipientText.text = subUser.username ?: ""
    }
}
