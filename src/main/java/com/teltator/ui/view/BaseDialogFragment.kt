/*
 * Gives dialog fragments a show call that skips adding twice or adding after the manager has saved
 * state.
 */
package com.teltator.ui.view

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * 带检查处理的Dialog 重复调用自动取消
 */
open class BaseDialogFragment : DialogFragment() {
    fun show(manager: FragmentManager) {
        if (!isAdded && !manager.isStateSaved) {
            show(manager, javaClass.name)
        }
    }
}
