/*
 * Confirm callback that asks the activity's presenter, when present, to handle the alarm by its
 * id, or by an empty string.
 */
package com.teltator.installer.warning.ui.activity

import com.teltator.installer.data.network.resp.AlarmListRecord

class ProcessAlarmConfirmAction(
    private val activity: WarningSearchActivity,
    private val record: AlarmListRecord?
) : () -> Unit {
    override fun invoke() {
        activity.presenter?.handleAlarmNews(record?.id ?: "")
    }
}
