/*
 * Handles the two buttons of a TitleDialog about the firmware-update switch. The left button
 * dismisses the dialog, flips the activity's firmwareToggleOn, marks mDetail's firmware flag off
 * and shows the off toggle image. The right button only dismisses.
 */
package com.braritro.commonbusinesslib.plant.ui.activity

import com.braritro.common.enu.FirmwareUpdateFlag
import com.braritro.commonbusinesslib.R
import com.braritro.commonui.dialog.TitleDialog

class ExitDialogListener(
    private val dialog: TitleDialog,
    private val activity: PlantEditMasterActivity
) : TitleDialog.OnClickListener {
    override fun leftBtnConfirm() {
        dialog.dismiss()
        activity.firmwareToggleOn = !activity.firmwareToggleOn
        activity.mDetail?.firmwareFlag = FirmwareUpdateFlag.FIRMWARE_UPDATE_OFF
        activity.viewBinding.includeBase.ivFirmwareUpdate.setImageResource(R.drawable.ic_toggle_off)
    }

    override fun rightBtnConfirm() {
        dialog.dismiss()
    }
}
