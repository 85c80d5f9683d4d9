/*
 * Handles the two buttons of a permission prompt dialog: the right button dismisses it and calls
 * SystemUtil.goToAppSettings with the activity, and the left button only dismisses it.
 */
package com.teltator.ui.ui

import com.teltator.ui.utils.SystemUtil
import com.teltator.ui.view.CenterTitleDialog

/**
 *确认权限弹框点击实现
 */
class PermissionGuideClickListener(
    private val promptDialog: CenterTitleDialog,
    private val activity: ConfigurationActivity
) : CenterTitleDialog.OnClickListener {

    override fun rightBtnConfirm() {
        promptDialog.dismiss()
        SystemUtil.goToAppSettings(activity)
    }

    override fun leftBtnConfirm() {
        promptDialog.dismiss()

    }
}
