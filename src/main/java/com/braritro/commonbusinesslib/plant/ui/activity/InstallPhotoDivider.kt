/*
 * Sets the divider on a grid decoration to 9, with the true flag choosing dp units.
 */
package com.braritro.commonbusinesslib.plant.ui.activity

import com.drake.brv.DefaultDecoration

internal object InstallPhotoDivider : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(9, true)
    }
}
