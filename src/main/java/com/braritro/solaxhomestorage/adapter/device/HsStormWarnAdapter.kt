/*
 * Shows storm warnings as rows of event, period, description and instruction, all read from each
 * feature's properties. ViewHolder wraps the generated binding, and onBindViewHolder fills it
 * after the base bind. Every property read is null-safe, so missing properties give empty or blank
 * text rather than a crash.
 */
package com.braritro.solaxhomestorage.adapter.device

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.databinding.ItemDeviceStormWarnBinding
import com.braritro.solaxhomestorage.net.res.StormWarnFeature

class HsStormWarnAdapter(data: MutableList<StormWarnFeature> = mutableListOf()) :
BaseRVAdapter<HsStormWarnAdapter.ViewHolder, StormWarnFeature>(data) {

    inner class ViewHolder(
        private val itemViews: ItemDeviceStormWarnBinding
    ) : BaseBindViewHolder<ItemDeviceStormWarnBinding>(
        itemViews.root,
        R.layout.item_device_storm_warn
    ) {
        override val binding: ItemDeviceStormWarnBinding
            get() = itemViews
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ItemDeviceStormWarnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = listData[position]
        val itemViews = holder.viewBinding
        val eventStr = item.properties?.event ?: ""
        itemViews.eventValue.text = eventStr
        val end = item.properties?.ends
        // With no end time only the onset is shown, and a null onset leaves the view blank.
        // Otherwise the view shows onset, a dash and the end, so "10:00" and "12:00" give
        // "10:00-12:00", and a null onset gives "-12:00".
        itemViews.periodValue.text = if (end.isNullOrEmpty()) {
            item.properties?.onset
        } else {
            StringBuilder()
                .append(item.properties?.onset ?: "")
                .append("-")
                .append(item.properties?.ends)
                .toString()
        }
        // "\\n" here is a backslash followed by n, not a newline. Each such pair in the text is
        // shown as a space.
        val description = item.properties?.description?.replace("\\n", " ") ?: ""
        val instruction = item.properties?.instruction?.replace("\\n", " ") ?: ""
        itemViews.descriptionValue.text = description
        itemViews.instructionValue.text = instruction
    }
}
