/*
 * A view-only contract with one navigation method to the add-template screen.
 */
package com.teltator.installer.main.contract

import com.teltator.installer.core.base.IView

interface MeDeviceSettingTemplateContract {
    interface View : IView {
        fun navigateToMeAddDeviceSettingTemplateActivity()
    }
}
