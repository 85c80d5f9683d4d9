/*
 * Binds login account entries into rows showing the login name, a tag looked up from userType, and
 * a check mark on the row whose position equals selectIndex. notifyData and setData copy the list
 * and replace the selection, while updateSelect only moves the selection. All three redraw every
 * row. Rows become clickable only if a listener was set before they were bound. A click refreshes
 * the old and new rows, moves selectIndex, and then reports the position.
 */
package com.telvevel.starter.view.dialog.user

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solaryaan.R
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.telvevel.starter.databinding.DialogMasterItemUserCheckBinding
import com.telvevel.starter.login.net.master.res.AcListItemMaster
import com.telvevel.starter.utils.enu.LoginUserFirstTypeUtils

class UserLoginTypeAdapter(data: MutableList<AcListItemMaster> = mutableListOf()) :
    BaseRVAdapter<UserLoginTypeAdapter.ViewHolder, AcListItemMaster>(data) {


    private var mItemSelectListener: OnItemSelectListener? = null
     /**
      * -1 means no row shows a check mark, since no position equals it.
      */
     var selectIndex: Int = -1


    fun notifyData(data: MutableList<AcListItemMaster>, selectIndex: Int) {

        // Only a copy of the list is kept, so adding or removing items in the caller's list later
        // does not reach the adapter.
        listData = data.toMutableList()
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }

    fun setData(data: MutableList<AcListItemMaster>, selectIndex: Int) {

        listData = data.toMutableList()
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }

    fun updateSelect(selectIndex: Int) {
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DialogMasterItemUserCheckBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        super.onBindViewHolder(holder, position)

        holder.viewBinding.ivItemCheck.visibility =
            if (selectIndex == position) View.VISIBLE else View.GONE
        holder.viewBinding.tvItemSift.text = listData[position].loginName
        holder.viewBinding.tvItemTag.text =
            LoginUserFirstTypeUtils.getNameByKey(listData[position].userType)


        // Rows bound before setOnItemSelectListener get no click handler until they are bound
        // again.
        mItemSelectListener?.let {
            holder.viewBinding.root.setOnClickListener {
                // Both rows are only scheduled to rebind here, so the new selectIndex set next is
                // what they see when redrawn. Moving from 2 to 5, for example, hides row 2's check
                // and shows row 5's.
                notifyItemChanged(selectIndex)
                notifyItemChanged(position)
                selectIndex = position

                mItemSelectListener?.onItemSelect(position)
            }
        }
    }

    fun setOnItemSelectListener(onItemSelectListener: OnItemSelectListener) {
        mItemSelectListener = onItemSelectListener

    }

    interface OnItemSelectListener {
        fun onItemSelect(position: Int)
    }


    class ViewHolder(private val itemViews: DialogMasterItemUserCheckBinding) :
        BaseBindViewHolder<DialogMasterItemUserCheckBinding>(
            itemViews.root,
            R.layout.dialog_master_item_user_check
        ) {
        override val binding: DialogMasterItemUserCheckBinding
            get() = itemViews
    }


}
