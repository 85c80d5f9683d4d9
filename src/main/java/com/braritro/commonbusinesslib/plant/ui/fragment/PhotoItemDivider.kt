/*
 * Gives the photo list a divider of width 9 through BRV's DefaultDecoration.
 */
package com.braritro.commonbusinesslib.plant.ui.fragment

import com.drake.brv.DefaultDecoration

internal object PhotoItemDivider : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(9, true)
    }
}
