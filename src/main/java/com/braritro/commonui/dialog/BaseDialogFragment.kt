/*
 * Adds show and dismiss overloads that do nothing once the manager has saved state, and show tags
 * the fragment with its class name.
 */
package com.braritro.commonui.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

open class BaseDialogFragment: DialogFragment() {
    fun dismiss(manager: FragmentManager) {
        if (isAdded && !manager.isStateSaved()) {
            super.dismiss()
        }
    }

    fun show(manager: FragmentManager) {
        if (!isAdded && !manager.isStateSaved()) {
            show(manager, this::class.java.name)
        }
    }
}
