/*
 * Handles the two buttons of a TitleDialog shown from HSHomeFragment. The left button only
 * dismisses the dialog. The right button dismisses it and then leads to the device view.
 */
package com.braritro.solaxhomestorage.ui.fragment

import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.commonui.dialog.TitleDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.solaxhomestorage.ui.activity.main.HSMainActivity

class SiteOffLineDialogListener(private val exitDialog: TitleDialog, private val fragment: HSHomeFragment): TitleDialog.OnClickListener {
    override fun leftBtnConfirm() {
        exitDialog.dismiss()
    }

    override fun rightBtnConfirm() {
        exitDialog.dismiss()
        // Installer-type apps post true on the "change_device_tab" event bus channel. Other apps
        // call goDevice directly, and nothing happens if the host activity is not an
        // HSMainActivity.
        if (fragment.appBusinessTye == MasterBusinessType.TYPE_INSTALLER_APP) {
            LiveEventBus.get("change_device_tab", Boolean::class.java).post(true)
        } else {
            (fragment.activity as? HSMainActivity)?.goDevice()
        }
    }

}
