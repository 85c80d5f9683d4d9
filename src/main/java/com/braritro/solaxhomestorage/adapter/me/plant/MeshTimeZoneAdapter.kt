/*
 * Lists mesh time zones in a single-choice list, with a check mark on the chosen row. The base
 * adapter tracks the selection and passes isSelected into onItemViewShow for each bound row.
 * getCurrentSelectData reads back the item at that selectIndex.
 */
package com.braritro.solaxhomestorage.adapter.me.plant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.braritro.common.base.adapter.BaseLayoutWithSelectAdapter
import com.braritro.common.base.adapter.BaseViewHolder
import com.braritro.commonbusinesslib.plant.net.res.MeshTimeZoneItem
import com.braritro.solaxhomestorage.R

class MeshTimeZoneAdapter(data: MutableList<MeshTimeZoneItem> = arrayListOf()) :
    BaseLayoutWithSelectAdapter<MeshTimeZoneItem, MeshTimeZoneAdapter.ViewHolder>(data) {

    override fun getViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_hs_region_adapter,parent,false)
        return ViewHolder(view)
    }

    override fun onItemViewShow(holder: ViewHolder, position: Int, isSelected: Boolean) {
        // A null timeZone is shown as empty text.
        holder.tvItemShift.text = listData[position].timeZone ?: ""
        holder.ivItemCheck.visibility = if (isSelected) View.VISIBLE else View.GONE
        // The shared row layout's title view is hidden, so only time zone and check show.
        holder.tvItemTitle.visibility = View.GONE
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * Each view is looked up on first access, then cached for this holder.
         */
        val tvItemTitle: TextView by lazy {
            itemView.findViewById(R.id.tv_item_title)
        }

        val tvItemShift: TextView by lazy {
            itemView.findViewById(R.id.tv_item_adapter_sift)
        }

        val ivItemCheck: ImageView by lazy {
            itemView.findViewById(R.id.iv_item_adapter_check)
        }
    }

    fun getCurrentSelectData(): MeshTimeZoneItem {
        // The list must hold an item at selectIndex.
        return listData[selectIndex]
    }
}
