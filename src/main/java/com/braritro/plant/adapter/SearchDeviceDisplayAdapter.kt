/*
 * Lists search results as devices, showing the device name, the station name and the serial
 * number, and colors each case-insensitive occurrence of the current search keyword inside the
 * serial number. setKeyWord stores the keyword and redraws all rows. onBindViewHolder then uses
 * findAllIndexs to find where to put the color spans.
 */
package com.braritro.plant.adapter

import android.text.Spanned
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.plant.R
import com.braritro.plant.databinding.ItemSearchDeviceDisplayBinding
import com.braritro.plant.net.res.SearchDeviceOrStation
import java.util.Locale

class SearchDeviceDisplayAdapter(data: MutableList<SearchDeviceOrStation> = mutableListOf()) :
    BaseRVAdapter<SearchDeviceDisplayAdapter.ViewHolder, SearchDeviceOrStation>(data) {
    /**
     * While empty, no highlighting happens and rows show the plain serial number.
     */
    private var keyWord = ""

    /** Case-insensitive start positions of every non-overlapping match of [subString] in [text]. */
    fun findAllIndexs(text: String, subString: String): List<Int> {
        val indexs = mutableListOf<Int>()
        var startIndex = 0
        // Both strings are lowercased with Locale.ROOT, so matching does not depend on the device
        // language; for example, text "AbcabC" with "bc" gives positions 1 and 4.
        var index = text.lowercase(Locale.ROOT).indexOf(subString.lowercase(Locale.ROOT), startIndex)
        while (index != -1) {
            indexs.add(index)
            // The search resumes after the end of the last match, so matches never overlap: "aaaa"
            // with "aa" gives 0 and 2, not 0, 1 and 2.
            startIndex = index + subString.length
            index = text.lowercase(Locale.ROOT)
                .indexOf(subString.lowercase(Locale.ROOT), startIndex)
        }
        return indexs
    }

    fun setKeyWord(value: String) {
        keyWord = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSearchDeviceDisplayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = listData[position]
        holder.viewBinding.tvItemDeviceTitle.text = item.deviceName ?: ""
        holder.viewBinding.tvItemPlantName.text = item.stationName ?: ""
        val curSn = item.sn ?: ""
        // The span branch runs only for a non-empty keyword that occurs in the serial number at
        // least once. Otherwise plain text is set, which also replaces any spanned text left from
        // a recycled row.
        if (keyWord.isNotEmpty() && curSn.lowercase(Locale.ROOT)
                .indexOf(keyWord.lowercase(Locale.ROOT), 0) != -1
        ) {
            val spannableString = SpannableString(curSn)
            val indexList = findAllIndexs(curSn, keyWord)
            val span = ForegroundColorSpan(
                ContextCompat.getColor(
                    holder.itemView.context, com.braritro.commonui.R.color.color_cloud_theme_p4
                )
            )
            // CharacterStyle.wrap makes a new span object for each match; setting one span object
            // again would only move it, leaving just the last match colored.
            indexList.forEach { startIndex ->
                spannableString.setSpan(
                    CharacterStyle.wrap(span),
                    startIndex,
                    startIndex + keyWord.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            holder.viewBinding.tvItemPlantSnNum.text = spannableString
        } else {
            holder.viewBinding.tvItemPlantSnNum.text = curSn
        }
    }

    inner class ViewHolder(itemViews: ItemSearchDeviceDisplayBinding) :
        BaseBindViewHolder<ItemSearchDeviceDisplayBinding>(
            itemViews.root, R.layout.item_search_device_display
        ) {
        override val binding = itemViews
    }
}
