/*
 * Sets the DefaultDecoration it receives to grid orientation with a divider width of 16 for the
 * help center list.
 */
package com.teltator.installer.support.ui.fragment

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

/**
 * rvHelpCenter 的 Divider
 */
internal object HelpCenterDivider : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.orientation = DividerOrientation.GRID
        divider.setDivider(16, true)
    }
}
