package com.braritro.alarm.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.braritro.alarm.R
import com.braritro.alarm.databinding.ItemSearchResultBinding
import com.braritro.alarm.net.res.ListAlarmInfo
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseWithFooterRVAdapter
import com.braritro.common.enu.AlarmStatus
import com.braritro.common.util.enu.AlarmLevelUtils
import com.braritro.common.util.enu.CLDeviceTyeUtils

/**
 * Alarm search results; the station and device lines highlight the current keyword.
 */
class CLAlarmSearchResultAdapter(
    data: MutableList<ListAlarmInfo> = ArrayList(),
    context: Context
) : BaseWithFooterRVAdapter<CLAlarmSearchResultAdapter.ViewHolder, ListAlarmInfo>(
    data,
    context
) {
    private var keyWord: String = ""

    // Highlights the first occurrence of the keyword in the text
    private fun setColorText(context: Context, view: TextView, s: String?) {
        // indexOf is case-sensitive and a null text gives -1. An empty keyword would match at 0,
        // hence the isNotEmpty check. Example: "ab" in "xabc" colours indices 1 to 3, end
        // exclusive.
        val i = s?.indexOf(keyWord) ?: -1
        if (keyWord.isNotEmpty() && i != -1) {
            val string = SpannableString(s)
            string.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        com.braritro.commonui.R.color.color_cloud_theme_p4
                    )
                ), i, keyWord.length + i,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            view.text = string
        } else {
            // Without a match the text stays plain; null text shows "--".
            view.text = s ?: "--"
        }
    }

    /**
     * Levels 1 and 2 get their own colours; any other level, null included, gets the c3 background
     * with c4 text, and a null level shows "--".
     */
    private fun showType(alarmLevel: Int?, holder: ViewHolder) {
        val nameByKey = alarmLevel?.let { AlarmLevelUtils.getNameByKey(it) } ?: "--"
        when (alarmLevel) {
            1 -> {
                holder.viewBinding.status.run {
                    setBackgroundResource(com.braritro.commonui.R.drawable.shape_solid_m2_6_c2)
                    text = nameByKey
                    setTextColor(this@CLAlarmSearchResultAdapter.context.getColor(com.braritro.commonui.R.color.color_power_theme_m2))
                }
            }

            2 -> {
                holder.viewBinding.status.run {
                    setBackgroundResource(com.braritro.commonui.R.drawable.shape_solid_c3_6_c2)
                    text = nameByKey
                    setTextColor(this@CLAlarmSearchResultAdapter.context.getColor(com.braritro.commonui.R.color.color_cloud_theme_c3))
                }
            }

            else -> {
                holder.viewBinding.status.run {
                    setBackgroundResource(com.braritro.commonui.R.drawable.shape_solid_c3_6_c2)
                    text = nameByKey
                    setTextColor(this@CLAlarmSearchResultAdapter.context.getColor(com.braritro.commonui.R.color.color_cloud_theme_c4))
                }
            }
        }
    }

    override fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemViews = ItemSearchResultBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(itemViews)
    }

    /**
     * Rebinds every row, since any row may contain the new keyword.
     */
    fun setKeyWord(value: String) {
        keyWord = value
        notifyDataSetChanged()
    }

    override fun onBindNormalViewHolder(holder: ViewHolder, position: Int) {
        val info = listData[position]
        showType(info.alarmLevel, holder)

        holder.viewBinding.title.text = info.alarmName ?: "--"
        holder.viewBinding.errorNo.text = info.alarmCode ?: "--"
        val context = holder.itemView.context
        holder.viewBinding.plantName.apply {
            setColorText(context, this, info.stationName)
        }

        holder.viewBinding.deviceName.apply {
            // Highlighting runs over "type(sn)" as one string, so the keyword can match either the
            // type name or the serial.
            val des = (info.deviceType?.let {
                CLDeviceTyeUtils.getNameByKey(it)
            } ?: "--") + "(" + info.sn + ")"
            setColorText(context, this, des)
        }
        // State 1 shows only the start time; any other state, null included, shows a start - end
        // range.
        when (info.alarmState) {
            AlarmStatus.alarming -> {
                holder.viewBinding.time.run {
                    text = info.startTime
                }
            }

            else -> {
                holder.viewBinding.time.run {
                    text = info.startTime + " - " + info.endTime
                }
            }
        }
    }

    inner class ViewHolder(itemViews: ItemSearchResultBinding) :
        BaseBindViewHolder<ItemSearchResultBinding>(itemViews.root, R.layout.item_search_result) {
        /**
         * Never set to null here, so the !! in getBinding holds.
         */
        private var itemViews: ItemSearchResultBinding? = itemViews

        override val binding: ItemSearchResultBinding
            get() = itemViews!!
    }
}
