/*
 * Handles a tap on a commercial alarm row: sets the pair IDC config to 4, then opens the alarm
 * detail with alarmState, alarmId and stationId, using 0 or an empty string when null.
 */
package com.teltator.installer.warning.ui.activity

import com.drake.brv.BindingAdapter
import com.teltator.installer.data.network.resp.CommercialAlarmListRecord
import com.teltator.installer.manager.AlarmManager
import com.braritro.commonbusinesslib.deviceconfig.util.CommonPairIdcConfig

class CommercialAlarmDetailClickListener(private val activity: WarningSearchActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override operator fun invoke(holder: BindingAdapter.BindingViewHolder, index: Int) {
        CommonPairIdcConfig.configPairIdc(4)
        holder.getModel<CommercialAlarmListRecord>().apply {
            // The last argument is 1 when the activity's selectedSiteTypeIndex is 0 and 4 for any
            // other index.
            AlarmManager.goAlarmDetail(activity, alarmState ?: 0, alarmId ?: "", stationId?: ""
                , if (activity.selectedSiteTypeIndex == 0) 1 else 4)
        }
    }
}
