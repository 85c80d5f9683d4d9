/*
 * Shows a list of devices as selectable rows, each with the device name and serial number.
 * onCreateViewHolder inflates the row's generated binding, and ViewHolder hands it to the base
 * holder as its binding. onBindViewHolder runs the base bind first and then fills the row. The
 * selected row is taken from the base adapter's baseSelectPosition, which this class only reads.
 */
package com.braritro.solaxhomestorage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.databinding.ItemEvChargeSelectBinding
import com.braritro.solaxhomestorage.net.res.DeviceBriefResp

class HsSelectChargeAdapter(val context: Context?, val data: MutableList<DeviceBriefResp>) :
    BaseRVAdapter<HsSelectChargeAdapter.ViewHolder, DeviceBriefResp>(data) {

    inner class ViewHolder(
        private val itemViews: ItemEvChargeSelectBinding
    ) :
        BaseBindViewHolder<ItemEvChargeSelectBinding>(
            itemViews.root,
            R.layout.item_ev_charge_select
        ) {
        override val binding: ItemEvChargeSelectBinding
            get() = itemViews
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ItemEvChargeSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Positions at or past the end of listData return here, after the base bind, so such a row
        // gets none of the settings below.
        if (listData.size <= position) return

        val itemViews = holder.viewBinding
        // Only the last row hides its divider; with 3 items only position 2 gets GONE.
        if (listData.size - 1 == position) {
            itemViews.divider.visibility = View.GONE
        } else {
            itemViews.divider.visibility = View.VISIBLE
        }
        val mListData = listData[position]
        // INVISIBLE keeps the icon's space, so rows line up whether or not they are selected.
        if (position == baseSelectPosition) {
            itemViews.selectIcon.visibility = View.VISIBLE
        } else {
            itemViews.selectIcon.visibility = View.INVISIBLE
        }

        // Null names or serials become empty text, so a reused row does not keep the previous
        // item's text.
        itemViews.itemNameText.text = mListData.devName ?: ""
        itemViews.itemSubNameText.text = mListData.deviceSn ?: ""
    }

}
