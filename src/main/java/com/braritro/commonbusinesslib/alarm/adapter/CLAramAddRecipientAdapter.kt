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
     * Rebuilt while binding: it is cleared when position 0 binds, then each bound selected row is
     * appended. So it holds only rows bound since then.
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
        // Position 0 starts a fresh pass, so clearing here stops a rebind from adding the same
        // SubUser twice.
        if (position == 0){
            selectList.clear()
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
            selectList.add(subUser)
        }
        holder.viewBinding.addRecipientText.text = subUser.username ?: ""
    }
}
