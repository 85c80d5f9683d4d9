/*
 * Shows DeviceTabItem names as selectable tags in a flexbox RecyclerView, where each tag fills
 * either a whole row or half of one. While binding, the adapter measures the name in the tag's
 * text paint and picks the width from that measurement. Names wider than half of maxWidth minus
 * maxGap take the full row less singLineGap. Shorter names take half the row less doubleLineGap.
 * The position held in the inherited baseSelectPosition is drawn selected, with the check icon and
 * the f1 theme colour, and every other tag is drawn unselected in f3.
 */
package com.braritro.commonbusinesslib.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayoutManager
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.data.net.res.DeviceTabItem
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.databinding.ItemDrawersStateTagBinding

class DrawersDeviceTabTagAdapter(
    val context: Context,
    data: MutableList<DeviceTabItem> = mutableListOf(),
    val maxWidth: Float
) :
    BaseRVAdapter<DrawersDeviceTabTagAdapter.ViewHolder, DeviceTabItem>(data) {
    /**
     * Gaps are read once as pixel values through getDimension. maxGap sets the threshold for
     * switching to full width, and the other two gaps are subtracted from the chosen width.
     */
    private var maxGap = context.resources.getDimension(com.braritro.commonui.R.dimen.dp_40)
    private var singLineGap = context.resources.getDimension(com.braritro.commonui.R.dimen.dp_10)
    private var doubleLineGap = context.resources.getDimension(com.braritro.commonui.R.dimen.dp_6)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = ItemDrawersStateTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        //长度
        val name = listData[position].name
        val binding = holder.viewBinding as ItemDrawersStateTagBinding
        binding.tagNameText.text = name
        val fontSize = binding.tagNameText.paint
        // The width is measured with the tag text view's own paint, so it reflects that view's
        // font size and typeface.
        val textWidth = fontSize.measureText(name)
        val lp = holder.itemView.layoutParams
        // Widths are set only when the item's params are flexbox params, that is, when a
        // FlexboxLayoutManager is in use; under any other layout manager the width is left
        // unchanged.
        if (lp is FlexboxLayoutManager.LayoutParams) {
            // Example: with maxWidth 1000 and maxGap 120, the threshold is 380. A name measuring
            // 400 gets 1000 minus singLineGap, while one measuring 300 gets 500 minus
            // doubleLineGap.
            if (textWidth > (maxWidth / 2 - maxGap)) {
                lp.width = (maxWidth - singLineGap).toInt()
            } else {
                lp.width = (maxWidth / 2 - doubleLineGap).toInt()
            }
            // Assigning the params back is what makes the view pick up the new width and lay
            // itself out again.
            holder.itemView.layoutParams = lp
        }
        // Both branches set selection, icon and colour, because a recycled holder may still carry
        // the state of another position.
        if (baseSelectPosition == position) {
            holder.itemView.isSelected = true
            binding.checkIcon.visibility = View.VISIBLE
            binding.tagNameText.setTextColor(ContextCompat.getColor(holder.itemView.context, com.braritro.commonui.R.color.color_power_theme_f1))
        } else {
            holder.itemView.isSelected = false
            binding.checkIcon.visibility = View.GONE
            binding.tagNameText.setTextColor(ContextCompat.getColor(holder.itemView.context, com.braritro.commonui.R.color.color_power_theme_f3))
        }
    }

    inner class ViewHolder(override val binding: ItemDrawersStateTagBinding) : BaseBindViewHolder<ItemDrawersStateTagBinding>(binding.root, R.layout.item_drawers_state_tag)
}
