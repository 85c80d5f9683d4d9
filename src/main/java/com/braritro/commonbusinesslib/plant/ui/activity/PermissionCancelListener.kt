/*
 * When the permission dialog is cancelled, this ticks the plant-permission checkbox again. Because
 * that change is made in code rather than by a press, the activity's checkbox handler ignores it.
 */
package com.braritro.commonbusinesslib.plant.ui.activity

import com.braritro.commonbusinesslib.databinding.FragmentMasterAddPlantBasicBinding
import com.braritro.commonui.dialog.HsPermissionDialog

class PermissionCancelListener(
    private val includeBase: FragmentMasterAddPlantBasicBinding
) : HsPermissionDialog.OnClickedListener {
    override fun onCancel() {
        includeBase.cbPlantPermission.isChecked = true
    }
}
