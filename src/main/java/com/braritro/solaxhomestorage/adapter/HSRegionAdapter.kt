/*
 * Adapter for a selectable region list that uses the same row layout as the district list but also
 * fills the second text view with the region's English name. The base adapter tracks the selection
 * and passes isSelect to onItemViewShow, which shows or hides the check icon. getCurrentSelectData
 * returns the item at selectIndex.
 */
package com.braritro.solaxhomestorage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.braritro.common.base.adapter.BaseLayoutWithSelectAdapter
import com.braritro.common.base.adapter.BaseViewHolder
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.GetSysAreaMsgResItem
import com.braritro.solaxhomestorage.R

class HSRegionAdapter(data: MutableList<GetSysAreaMsgResItem> = mutableListOf()) :
    BaseLayoutWithSelectAdapter<GetSysAreaMsgResItem, HSRegionAdapter.ViewHolder>(data) {
    override fun getViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_hs_region_adapter, parent, false
            )
        )
    }

    override fun onItemViewShow(viewHolder: ViewHolder, position: Int, isSelect: Boolean) {
        // A null enName is shown as an empty string.
        viewHolder.tvItemShift.text = listData[position].enName ?: ""
        viewHolder.ivItemCheck.visibility = if (isSelect) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // For example, countryCode "1" gives "+1", and a null code gives "+" alone.
        viewHolder.tvItemTitle.text =
            StringBuilder("+").append(listData[position].countryCode ?: "").toString()

    }

    fun getCurrentSelectData(): GetSysAreaMsgResItem {
        // Requires selectIndex to point inside listData.
        return listData[selectIndex]
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * Views are found on first access and then cached for the holder.
         */
        val tvItemTitle: TextView by lazy { itemView.findViewById(R.id.tv_item_title) }
        val tvItemShift: TextView by lazy { itemView.findViewById(R.id.tv_item_adapter_sift) }
        val ivItemCheck: ImageView by lazy { itemView.findViewById(R.id.iv_item_adapter_check) }

    }
}
