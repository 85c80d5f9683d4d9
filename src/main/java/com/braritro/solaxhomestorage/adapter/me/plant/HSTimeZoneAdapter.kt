/*
 * Shows GetZoneListResItem entries as a single-select list of timeZone strings, reusing the same
 * region row layout as other region lists. The base adapter tracks which row is selected and hands
 * onItemViewShow a flag that drives the check mark. getCurrentSelectData reads the chosen item
 * back by the base's selectIndex.
 */
package com.braritro.solaxhomestorage.adapter.me.plant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.braritro.common.base.adapter.BaseLayoutWithSelectAdapter
import com.braritro.common.base.adapter.BaseViewHolder
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.GetZoneListResItem
import com.braritro.solaxhomestorage.R

class HSTimeZoneAdapter(data:MutableList<GetZoneListResItem> = mutableListOf()):BaseLayoutWithSelectAdapter<GetZoneListResItem,HSTimeZoneAdapter.ViewHolder>(data) {
    override fun getViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_hs_region_adapter, parent, false)
        )
    }
    /**
     * A null timeZone is shown as an empty string; the title view is hidden on each bind because
     * the shared layout carries it.
     */
    override fun onItemViewShow(holder: ViewHolder, position: Int, selected: Boolean) {
        holder.apply {
            tvItemShift.text = listData[position].timeZone ?: ""
            ivItemCheck.isVisible = selected
            tvItemTitle.isVisible = false
        }
    }
    /**
     * The view lookups run once per holder, on first use, and are cached by lazy for later binds.
     */
    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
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
    /**
     * selectIndex must point inside listData; an empty list or a stale index makes this access
     * throw.
     */
    fun getCurrentSelectData(): GetZoneListResItem = listData[selectIndex]

}
