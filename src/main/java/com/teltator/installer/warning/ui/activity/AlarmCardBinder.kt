/*
 * Fills one alarm card in a BindingAdapter list from the row's AlarmListRecord. The binder is a
 * function object, so the adapter calls it for each bound holder. It uses the owning
 * WarningSearchActivity for resources and for isMatchString/getMatchString, which shape the
 * device, error and plant texts. It then sets the time range, the processed label and the level
 * badge, and finally overrides the badge colours for records whose alarmStatus is 0.
 */
package com.teltator.installer.warning.ui.activity

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import com.drake.brv.BindingAdapter
import com.teltator.installer.data.network.resp.AlarmListRecord
import com.teltator.installer.databinding.ItemWarningCardBinding
import com.braritro.common.util.enu.AlarmLevelUtils

class AlarmCardBinder(val activity: WarningSearchActivity)
    : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Reuses the binding stored on the holder, or binds the item view once and stores it, so
        // recycled holders skip the bind step.
        val binding = (holder.viewBinding
            ?: ItemWarningCardBinding.bind(holder.itemView).also {
                holder.viewBinding = it
            }) as ItemWarningCardBinding
        val record = holder.getModel<AlarmListRecord>()
        // Picks the identifier to show. deviceSn with "SN:" wins when it matches. Otherwise wsn
        // with "Reg.No:" is used when it matches. If neither matches, it falls back to deviceSn
        // with "SN:". Example: category "Inverter", wsn "R9" matching and deviceSn not matching
        // gives "Inverter(Reg.No:R9)".
        var deviceSn = ""
        var sNPrefix = "SN:"
        if (activity.isMatchString(record.deviceSn ?: "")) {
            deviceSn = record.deviceSn ?: ""
        } else if (activity.isMatchString(record.wsn ?: "")) {
            deviceSn = record.wsn ?: ""
            sNPrefix = "Reg.No:"
        } else {
            deviceSn = record.deviceSn ?: ""
        }

        val deviceValueText = SpannableStringBuilder(record.categoryName + "(")
            .append(sNPrefix)
            .append(activity.getMatchString(deviceSn))
            .append(SpannableString(")"))
        binding.tvDeviceValue.text = deviceValueText

        binding.errorMessageText.text = record.errorMessage?.let { activity.getMatchString(it) }
        binding.tvErrorCodeValue.text = record.errorCode.toString()
        // plant
        binding.tvPlantValue.text = record.siteName?.let { activity.getMatchString(it) }
        // time
        binding.tvWarningTime.text = if (record.recoveryTime.isNullOrEmpty()) {
            record.reportTime
        } else {
            record.reportTime + " - " + record.recoveryTime
        }
        // process
        binding.tvProcessed.visibility = if (record.alarmStatus == 0) View.GONE else View.VISIBLE

        // alarm level
        when (record.errorLevel.toString()) {
            "1" -> {
                binding.tvAlarmLevel.text =
                    activity.resources.getString(com.braritro.commonui.R.string.string_alarm_level1)
                binding.tvAlarmLevel.setTextColor(
                    activity.resources.getColor(
                        com.braritro.commonui.R.color.color_master_theme_m2
                    )
                )
                binding.tvAlarmLevel.background = activity.resources.getDrawable(
                    AlarmLevelUtils.getBackgroundResource(
                        record.errorLevel
                    )
                )
            }
            "2" -> {
                binding.tvAlarmLevel.text =
                    activity.resources.getString(com.braritro.commonui.R.string.string_alarm_level2)
                binding.tvAlarmLevel.setTextColor(
                    activity.resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_w1)
                )
                binding.tvAlarmLevel.background = activity.resources.getDrawable(
                    AlarmLevelUtils.getBackgroundResource(
                        record.errorLevel
                    )
                )
            }
            "3" -> {
                binding.tvAlarmLevel.text =
                    activity.resources.getString(com.braritro.commonui.R.string.string_alarm_level3)
                binding.tvAlarmLevel.setTextColor(
                    activity.resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_c4)
                )
                binding.tvAlarmLevel.background = activity.resources.getDrawable(
                    AlarmLevelUtils.getBackgroundResource(
                        record.errorLevel
                    )
                )
            }
            else -> {
                binding.tvAlarmLevel.text = ""
                binding.tvAlarmLevel.setTextColor(activity.resources.getColor(AlarmLevelUtils.getTextColor(null)))
                binding.tvAlarmLevel.background =
                    activity.resources.getDrawable(AlarmLevelUtils.getBackgroundResource(null))
            }
        }

        // Runs after the when so it overrides the level colours: status-0 cards keep their level
        // text but get the null-level colour and background.
        if (record.alarmStatus == 0) {
            binding.tvAlarmLevel.setTextColor(
                activity.resources.getColor(AlarmLevelUtils.getTextColor(null))
            )
            binding.tvAlarmLevel.background = activity.resources.getDrawable(
                AlarmLevelUtils.getBackgroundResource(
                    null
                )
            )
        }
    }
}
