/*
 * Lists search results (Records) as device rows and colours the first case-insensitive occurrence
 * of the current keyword inside each row's siteId. setKeyWord stores the keyword and asks for
 * every row to be rebound. onBindViewHolder then fills the plant name and sets the siteId as plain
 * text or as a SpannableString carrying one ForegroundColorSpan over the match. The keyword is
 * adapter state read by all rows, so it must be set again whenever the query changes.
 */
package com.braritro.solaxhomestorage.adapter.me.plant

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.databinding.ItemStorageSearchDeviceDisplayBinding
import com.braritro.solaxhomestorage.net.res.Records
import java.util.Locale
import com.braritro.commonui.R as CommonUIR

class HsSearchDeviceDisplayAdapter(data: MutableList<Records> = mutableListOf()) :
    BaseRVAdapter<HsSearchDeviceDisplayAdapter.ViewHolder, Records>(data) {

    //当前搜索的关键字
    private var keyWord: String = ""
    /**
     * notifyDataSetChanged is used because a new keyword can change the text of every visible row,
     * not one position; an empty value turns highlighting off everywhere.
     */
    fun setKeyWord(value: String) {
        keyWord = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemStorageSearchDeviceDisplayBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = listData[position]
        holder.viewBinding.tvItemDeviceTitle.text =
            "Todo Title"
        holder.viewBinding.tvItemPlantName.text = data.siteName ?: ""
        // A null siteId becomes an empty string, which no non-empty keyword can match, so it falls
        // through to plain text.
        val matchString = data.siteId ?: ""
        holder.viewBinding.tvItemPlantSnNum.apply {
            // Both strings are lowercased with Locale.ROOT, so matching ignores case without
            // depending on the device locale. Example: siteId "AB12cd" with keyword "C" finds
            // index 4 in "ab12cd". indexOf returns only the first hit.
            if (keyWord.isNotEmpty() && matchString.lowercase(Locale.ROOT)
                    .indexOf(keyWord.lowercase(Locale.ROOT)) != -1
            ) {
                val index = matchString.lowercase(Locale.ROOT)
                    .indexOf(keyWord.lowercase(Locale.ROOT))
                val string = SpannableString(matchString)

                // Colours the original, not lowercased, characters from index up to index +
                // keyWord.length; in the example that is characters 4 to 5, the "c".
                string.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            holder.itemView.context, CommonUIR.color.color_cloud_theme_p4
                        )
                    ), index, index + keyWord.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                text = string
            } else {
                text = matchString
            }
        }

    }

    /**
     * Wraps the generated binding: the base gets its root view and the row layout id, and binding
     * returns the instance inflated in onCreateViewHolder.
     */
    inner class ViewHolder(private val itemViews: ItemStorageSearchDeviceDisplayBinding) :
        BaseBindViewHolder<ItemStorageSearchDeviceDisplayBinding>(
            itemViews.root, R.layout.item_storage_search_device_display
        ) {
        override val binding: ItemStorageSearchDeviceDisplayBinding
            get() = itemViews
    }
}
