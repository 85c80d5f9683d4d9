/*
 * Handles a tap on an alarm row's process control. It reads the row as a nullable AlarmListRecord
 * and builds the processed dialog keyed by its id. It attaches a ProcessAlarmConfirmAction so that
 * confirming calls the presenter, then shows the dialog.
 */
package com.teltator.installer.warning.ui.activity

import com.drake.brv.BindingAdapter
import com.teltator.installer.data.network.resp.AlarmListRecord
import com.teltator.installer.warning.ui.fragment.WarningProcessedDialogFragment

class ProcessedDialogClickListener(private val activity: WarningSearchActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override operator fun invoke(holder: BindingAdapter.BindingViewHolder, index: Int) {
        val record = holder.getModel<AlarmListRecord?>()
        val fragment = WarningProcessedDialogFragment.newInstance(record?.id ?: "")
        fragment.setConfirmFunction(ProcessAlarmConfirmAction(activity, record))
        fragment.show(activity.supportFragmentManager)
    }
}
