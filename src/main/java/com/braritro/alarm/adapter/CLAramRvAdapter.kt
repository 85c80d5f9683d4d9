package com.braritro.alarm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braritro.alarm.R
import com.braritro.alarm.databinding.ItemAramFragmentHomeBinding
import com.braritro.alarm.net.res.ListAlarmInfo
import com.braritro.common.base.adapter.BaseBindViewHolder
import com.braritro.common.base.adapter.BaseWithFooterRVAdapter
import com.braritro.common.enu.AlarmStatus
import com.braritro.common.util.enu.AlarmLevelUtils
import com.braritro.common.util.enu.CLDeviceTyeUtils

/**
 * Home alarm list; the footer shows the alarm loading tip, and each row's eliminate button is
 * reported through a separate listener.
 */
class CLAramRvAdapter(data: MutableList<ListAlarmInfo> = ArrayList(), context: Context) :
    BaseWithFooterRVAdapter<CLAramRvAdapter.ViewHolder, ListAlarmInfo>(
        data,
        context,
        context.getString(com.braritro.commonui.R.string.string_alarm_load_tips)
    ) {
    /**
     * Until this is set, eliminate clicks are ignored.
     */
    private var mEliminateClick: BaseWithFooterRVAdapter.OnItemClickListener? = null

    private fun showType(
        alarmLevel: Int?,
        holder: ViewHolder,
        alarmState: Int?,
        startTime: String?,
        endTime: String?
    ) {
        val nameByKey = alarmLevel?.let { AlarmLevelUtils.getNameByKey(it) } ?: "--"
        holder.viewBinding.status.run {
            text = nameByKey
        }

        // Only an explicit 0 takes this branch; null falls to the else.
        if (alarmState == AlarmStatus.recovered) {
            holder.viewBinding.tvItemEliminate.run {
                visibility = View.GONE
            }
            holder.viewBinding.reportTimeContent.run {
                text = startTime + " - " + endTime
            }
            holder.viewBinding.status.run {
                // The level is passed as null, so every state-0 row gets the same style whatever
                // its level.
                setBackgroundResource(AlarmLevelUtils.getBackgroundResource(null))
                setTextColor(this@CLAramRvAdapter.context.getColor(AlarmLevelUtils.getTextColor(null)))
            }
        } else {
            holder.viewBinding.tvItemEliminate.run {
                // Any non-zero state shows the eliminate button, the start time alone and
                // level-based styling.
                visibility = View.VISIBLE
            }
            holder.viewBinding.reportTimeContent.run {
                text = startTime ?: "--"
            }
            holder.viewBinding.status.run {
                setBackgroundResource(AlarmLevelUtils.getBackgroundResource(alarmLevel))
                setTextColor(this@CLAramRvAdapter.context.getColor(AlarmLevelUtils.getTextColor(alarmLevel)))
            }
        }

    }

    override fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemViews = ItemAramFragmentHomeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(itemViews)
    }

    override fun onBindNormalViewHolder(holder: ViewHolder, position: Int) {
        val info = listData[position]

        showType(info.alarmLevel, holder, info.alarmState, info.startTime, info.endTime)

        holder.viewBinding.title.setText(info.alarmName ?: "")

        holder.viewBinding.titleCode.run {
            // Label, a space, then the code, with "--" when the code is null.
            text = this@CLAramRvAdapter.context.getString(com.braritro.commonui.R.string.string_alarm_error_code_tt) + ' ' + (info.alarmCode
                ?: "--")
        }

        holder.viewBinding.plantNameContent.run {
            text = info.stationName ?: "--"
        }

        holder.viewBinding.deviceTypeContent.run {
            val nameByKey =
                info.deviceType?.let { CLDeviceTyeUtils.getNameByKey(it) } ?: "--"
            text = nameByKey
        }

        holder.viewBinding.deviceSnContent.run {
            val name = info.sn ?: "--"
            // The serial is wrapped in parentheses, so a null one shows "(--)".
            text = ('(' + name + ')')
        }

        holder.viewBinding.tvItemEliminate.run {
            // The listener is replaced on every bind, so a recycled row reports the position of
            // its latest bind.
            setOnClickListener {
                mEliminateClick?.onItemClick(position)
            }
        }

    }

    fun setOnClickEliminate(clicked: BaseWithFooterRVAdapter.OnItemClickListener) {
        mEliminateClick = clicked
    }

    inner class ViewHolder(private val itemViews: ItemAramFragmentHomeBinding) :
        BaseBindViewHolder<ItemAramFragmentHomeBinding>(
            itemViews.root,
            R.layout.item_aram_fragment_home
        ) {
        override val binding: ItemAramFragmentHomeBinding
            get() = itemViews
    }
}
