/*
 * Fills one warning card from a commercial alarm record. Station and identifier text go through
 * the owning activity's getMatchString, and its isMatchString picks which identifier is shown.
 * Plain fields are set first, then the device line is built from the device type name and the
 * chosen identifier, then the time, the processed tag and the level badge. The badge takes its
 * text, colour and background from the level; level 0 and any unknown level get the null-level
 * style and an empty label.
 */
package com.teltator.installer.warning.ui.activity

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import com.drake.brv.BindingAdapter
import com.teltator.installer.data.network.resp.CommercialAlarmListRecord
import com.teltator.installer.databinding.ItemWarningCardBinding
import com.braritro.common.util.enu.AlarmLevelUtils
import com.braritro.common.util.enu.CLDeviceTyeUtils
import com.braritro.commonui.R

internal class CommercialAlarmCardBinder(private val owner: WarningSearchActivity) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemWarningCardBinding>()
        val itemData = holder.getModel<CommercialAlarmListRecord>()
        binding.errorMessageText.text = itemData.alarmName
        binding.tvErrorCodeValue.text = itemData.alarmCode.toString()
        // With no station name the plant text is set to null, so the view shows nothing.
        binding.tvPlantValue.text = itemData.stationName?.let { owner.getMatchString(it) }
        // The serial number is shown if isMatchString accepts it, and also if it accepts neither
        // identifier. Only when it rejects the serial number and accepts the register number is
        // the register number shown, with the Reg.No: prefix instead of SN:.
        var name = ""
        var snString = "SN:"
        if (owner.isMatchString(itemData.sn ?: "")) {
            name = itemData.sn ?: ""
        } else {
            if (owner.isMatchString(itemData.registerNo ?: "")) {
                name = itemData.registerNo ?: ""
                snString = "Reg.No:"
            } else {
                name = itemData.sn ?: ""
            }
        }
        // Builds "<type name>(<prefix><name>)" with getMatchString's result for the name inside
        // the brackets, e.g. "<type name>(SN:A1)" for serial A1.
        val deviceValue = SpannableStringBuilder(
            "${CLDeviceTyeUtils.getNameByKey(itemData.deviceType)}("
        )
            .append(snString)
            .append(owner.getMatchString(name))
            .append(SpannableString(")"))
        binding.tvDeviceValue.text = deviceValue
        // A null or empty end time shows only the start; otherwise a start S and an end E give "S
        // - E".
        binding.tvWarningTime.text =
            if (itemData?.endTime == null || (itemData?.endTime?.isEmpty() as Boolean)) {
                itemData?.startTime
            } else {
                "${itemData?.startTime} - ${itemData?.endTime}"
            }
        // Only alarm state 0 hides the processed tag; any other state, null included, shows it.
        binding.tvProcessed.visibility =
            if (itemData?.alarmState == 0) View.GONE else View.VISIBLE

        // The level is compared as text, so a null level becomes "null" and, like any value
        // outside 1 to 3, clears the label and takes the null-level colour and background.
        when (itemData?.alarmLevel.toString()) {
            "1" -> {
                binding.tvAlarmLevel.text =
                    owner.resources.getString(R.string.string_alarm_level1)
                binding.tvAlarmLevel.setTextColor(owner.resources.getColor(R.color.color_master_theme_m2))
                binding.tvAlarmLevel.background =
                    owner.resources.getDrawable(AlarmLevelUtils.getBackgroundResource(itemData?.alarmLevel))
            }

            "2" -> {
                binding.tvAlarmLevel.text =
                    owner.resources.getString(R.string.string_alarm_level2)
                binding.tvAlarmLevel.setTextColor(owner.resources.getColor(R.color.color_cloud_theme_w1))
                binding.tvAlarmLevel.background =
                    owner.resources.getDrawable(AlarmLevelUtils.getBackgroundResource(itemData.alarmLevel))
            }

            "3" -> {
                binding.tvAlarmLevel.text =
                    owner.resources.getString(R.string.string_alarm_level3)
                binding.tvAlarmLevel.setTextColor(owner.resources.getColor(R.color.color_cloud_theme_c4))
                binding.tvAlarmLevel.background =
                    owner.resources.getDrawable(AlarmLevelUtils.getBackgroundResource(itemData.alarmLevel))
            }

            else -> {
                binding.tvAlarmLevel.text = ""
                binding.tvAlarmLevel.setTextColor(owner.resources.getColor(AlarmLevelUtils.getTextColor(null)))
                binding.tvAlarmLevel.background =
                    owner.resources.getDrawable(AlarmLevelUtils.getBackgroundResource(null))
            }
        }
        // Level 0 takes the null-level colour and background; the label text is cleared above.
        if (itemData?.alarmLevel == 0) {
            binding.tvAlarmLevel.setTextColor(owner.resources.getColor(AlarmLevelUtils.getTextColor(null)))
            binding.tvAlarmLevel.background =
                owner.resources.getDrawable(AlarmLevelUtils.getBackgroundResource(null))
        }
    }
}
