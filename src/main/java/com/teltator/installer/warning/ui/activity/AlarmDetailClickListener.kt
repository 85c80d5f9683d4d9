/*
 * Handles a tap on an alarm row: sets the pair IDC config to 1, then opens the alarm detail for
 * that row's AlarmListRecord. A null status becomes 0 and null ids become empty strings; the last
 * argument is always 1.
 */
package com.teltator.installer.warning.ui.activity

import com.drake.brv.BindingAdapter
import com.teltator.installer.data.network.resp.AlarmListRecord
import com.teltator.installer.manager.AlarmManager
import com.braritro.commonbusinesslib.deviceconfig.util.CommonPairIdcConfig

class AlarmDetailClickListener(private val activity: WarningSearchActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override operator fun invoke(holder: BindingAdapter.BindingViewHolder, index: Int) {
        CommonPairIdcConfig.configPairIdc(1)
        holder.getModel<AlarmListRecord>().apply {
            AlarmManager.goAlarmDetail(activity, alarmStatus ?: 0, id ?: "", siteId?: "", 1)
        }
    }
}
