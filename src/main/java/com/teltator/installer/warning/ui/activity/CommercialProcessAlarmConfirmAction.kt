/*
 * Confirm callback that asks the activity's presenter, when present, to handle the commercial
 * alarm by alarmId, or by an empty string if absent.
 */
package com.teltator.installer.warning.ui.activity

import com.teltator.installer.data.network.resp.CommercialAlarmListRecord

class CommercialProcessAlarmConfirmAction(
    private val activity: WarningSearchActivity,
    private val record: CommercialAlarmListRecord?
) : () -> Unit {
    override fun invoke() {
        activity.presenter?.commercialHandleAlarmNews(record?.alarmId ?: "")
    }
}
