package com.teltator.installer.core.base

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 实现介绍：BottomSheetDialogFragment 基类
 */
open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * 防止Can not perform this action after onSaveInstanceState错误
     *
     * @param manager
     */
    fun show(manager: FragmentManager) {
        // Skipped when already added or after state is saved, where committing would throw; the
        // class name is the tag.
        if (!isAdded && !manager.isStateSaved) {
            show(manager, javaClass.name)
        }
    }
}
