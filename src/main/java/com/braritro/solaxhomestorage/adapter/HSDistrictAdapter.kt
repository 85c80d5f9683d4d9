/*
 * Adapter for a selectable list of area items. It inflates one row layout per holder and shows
 * each item's country code with a plus sign in front, plus a check mark on the selected row. The
 * base adapter supplies listData, selectIndex and the isSelect flag passed to onItemViewShow.
 * getCurrentSelectData reads the same index back.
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

class HSDistrictAdapter(data: MutableList<GetSysAreaMsgResItem> = mutableListOf()) : BaseLayoutWithSelectAdapter<GetSysAreaMsgResItem,HSDistrictAdapter.ViewHolder>(data) {
    override fun getViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_hs_region_adapter,parent,false))
    }

    override fun onItemViewShow(viewHolder: ViewHolder, position: Int, isSelect: Boolean) {
        // GONE, not INVISIBLE, so an unselected row takes up no space for the check icon.
        viewHolder.ivItemCheck.visibility = if (isSelect){
            View.VISIBLE
        }else{
            View.GONE
        }

        // A null countryCode gives "+" alone, and "49" gives "+49".
        viewHolder.tvItemTitle.text = StringBuilder("+").append(listData[position].countryCode?:"").toString()
    }
    fun getCurrentSelectData():GetSysAreaMsgResItem{
        // Expects selectIndex to be a valid position in listData when called.
        return listData[selectIndex]
    }
    inner class ViewHolder(itemView: View):BaseViewHolder(itemView){
        /**
         * Each view is looked up on first access and then kept for the life of the holder.
         */
        val tvItemTitle:TextView by lazy { itemView.findViewById(R.id.tv_item_title) }
        val tvItemShift:TextView by lazy { itemView.findViewById(R.id.tv_item_adapter_sift) }
        val ivItemCheck:ImageView by lazy { itemView.findViewById(R.id.iv_item_adapter_check) }

    }
}
