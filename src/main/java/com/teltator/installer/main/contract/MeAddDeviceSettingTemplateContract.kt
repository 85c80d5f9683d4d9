/*
 * A view-only contract with no presenter, whose four methods each navigate to a template details
 * screen.
 */
package com.teltator.installer.main.contract

import com.teltator.installer.core.base.IView

interface MeAddDeviceSettingTemplateContract {
    interface View : IView {
        fun navigateToMeDeviceSettingTemplateDetailsEpsActivity()
        fun navigateToMeDeviceSettingTemplateDetailsWorkModeActivity()
        fun navigateToMeDeviceSettingTemplateDetailsProductActivity()
        fun navigateToMeDeviceSettingTemplateDetailsEthernetActivity()
    }
}
