/*
 * Lists search results as stations, with the address as the subtitle and the station name as the
 * title, and colors each case-insensitive occurrence of the search keyword in the name. The
 * keyword arrives through setKeyWord, which redraws every row. Binding then locates matches with
 * findAllIndexs and puts a color span over each one.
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
import com.braritro.plant.databinding.ItemSearchPlantDisplayBinding
import com.braritro.plant.net.res.SearchDeviceOrStation
import java.util.Locale

class SearchPlantDisplayAdapter(data: MutableList<SearchDeviceOrStation> = mutableListOf()) :
    BaseRVAdapter<SearchPlantDisplayAdapter.ViewHolder, SearchDeviceOrStation>(data) {
    /**
     * Stays empty until setKeyWord is called, and while it is empty, titles show without color.
     */
    private var keyWord = ""

    /** Case-insensitive start positions of every non-overlapping match of [subString] in [text]. */
    fun findAllIndexs(text: String, subString: String): List<Int> {
        val indexs = mutableListOf<Int>()
        var startIndex = 0
        // Lowercasing with Locale.ROOT gives the same result in any device locale; searching
        // "Solar" in "solar SOLAR" finds 0 and 6.
        var index = text.lowercase(Locale.ROOT).indexOf(subString.lowercase(Locale.ROOT), startIndex)
        while (index != -1) {
            indexs.add(index)
            // Jumping past the whole match keeps the results non-overlapping, and the loop ends
            // once indexOf returns -1.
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
            ItemSearchPlantDisplayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = listData[position]
        holder.viewBinding.tvItemPlantSubTitle.text = item.address ?: ""
        val curName = item.stationName ?: ""
        // A null name becomes an empty string, which a non-empty keyword cannot match, so such
        // rows fall to the plain-text branch.
        if (keyWord.isNotEmpty() && curName.lowercase(Locale.ROOT)
                .indexOf(keyWord.lowercase(Locale.ROOT), 0) != -1
        ) {
            val spannableString = SpannableString(curName)
            val indexList = findAllIndexs(curName, keyWord)
            val span =
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        holder.itemView.context, com.braritro.commonui.R.color.color_cloud_theme_p4
                    )
                )
            // Each match gets its own wrapped copy of the color span, because adding the same span
            // object twice would keep only its last range; the end index is the start plus the
            // keyword length.
            indexList.forEach { startIndex ->
                spannableString.setSpan(
                    CharacterStyle.wrap(span),
                    startIndex,
                    startIndex + keyWord.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            holder.viewBinding.tvItemPlantTitle.text = spannableString
        } else {
            // Plain text replaces any spanned title that this recycled holder showed before.
            holder.viewBinding.tvItemPlantTitle.text = curName
        }
    }

    inner class ViewHolder(itemViews: ItemSearchPlantDisplayBinding) :
        BaseBindViewHolder<ItemSearchPlantDisplayBinding>(
            itemViews.root, R.layout.item_search_plant_display
        ) {
        override val binding = itemViews
    }
}
