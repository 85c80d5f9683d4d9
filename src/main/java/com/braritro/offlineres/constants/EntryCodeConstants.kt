/*
 * Builds the entry codes "vue3" and "vue2", appending '_' plus the ODM website type when the ODM
 * config switch is on. Both values are computed once, when the object is first initialized.
 */
package com.braritro.offlineres.constants

import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs

object EntryCodeConstants {
    @JvmField
    var VUE3 = StringBuilder("vue3")
        .append(if (AppConfigSwitchManager.getOdmConfigEnable()) StringBuilder().append('_')
                .append(AppConfigs.getOdmWebsiteType()).toString() else "").toString()

    @JvmField
    var VUE2 = StringBuilder("vue2")
        .append(if (AppConfigSwitchManager.getOdmConfigEnable()) StringBuilder().append('_')
                .append(AppConfigs.getOdmWebsiteType()).toString() else "").toString()
}
