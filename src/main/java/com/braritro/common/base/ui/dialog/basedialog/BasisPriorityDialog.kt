/*
 * Ties each dialog to a priority number through PriorityDialogManager. show appears only when no
 * higher priority is registered, and dismiss removes its priority and shows the highest remaining
 * dialog if that one is hidden.
 */
package com.braritro.common.base.ui.dialog.basedialog

import android.app.Dialog
import android.content.Context

import com.braritro.common.manager.PriorityDialogManager

abstract class BasisPriorityDialog(context: Context,var priority:Int = 0) : Dialog(context) {
    override fun dismiss() {
        super.dismiss()
        val dialogManager = PriorityDialogManager
        dialogManager.removePriorityDialog(priority)
        dialogManager.getHighestDialog()?.takeIf { !it.isShowing }?.show()
    }

    override fun show() {
        val dialogManager = PriorityDialogManager
        if (!dialogManager.hasHigherPriorityDialog(priority)) {
            super.show()
        }
        // Registration happens whether or not super.show ran.
        dialogManager.addPriorityDialog(priority, this)
    }

}
