/*
 * Handles a tap on a commercial row's process control. It reads the row model as a nullable
 * CommercialAlarmListRecord and builds the processed dialog keyed by its alarmId. It attaches a
 * CommercialProcessAlarmConfirmAction so that confirming calls the presenter, then shows the
 * dialog.
 */
package com.teltator.installer.warning.ui.activity

import com.drake.brv.BindingAdapter
import com.teltator.installer.data.network.resp.CommercialAlarmListRecord
import com.teltator.installer.warning.ui.fragment.WarningProcessedDialogFragment

class CommercialProcessedDialogClickListener(private val activity: WarningSearchActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override operator fun invoke(holder: BindingAdapter.BindingViewHolder, index: Int) {
        val record = holder.getModel<CommercialAlarmListRecord?>()
        val fragment = WarningProcessedDialogFragment.newInstance(record?.alarmId ?: "")
        fragment.setConfirmFunction(CommercialProcessAlarmConfirmAction(activity, record))
        fragment.show(activity.supportFragmentManager)
    }
}
