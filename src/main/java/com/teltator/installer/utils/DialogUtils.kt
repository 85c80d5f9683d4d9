/*
 * Shows one shared bottom sheet of strings, created on first use and then reused with a fresh
 * title, selected position and items on each later call.
 */
package com.teltator.installer.utils

import androidx.fragment.app.FragmentManager

import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.dialog.StringBottomDialog

object DialogUtils {

    private var plantBottomDialog: StringBottomDialog? = null

    fun showBottomDialog(
        title: String,
        position: Int = -1,
        data: List<String> = ArrayList(),
        listener: BaseRVAdapter.OnItemClickListener? = null, supportFragmentManager: FragmentManager
    ) {

        if (plantBottomDialog == null) {
            plantBottomDialog = StringBottomDialog(title, position, data.toMutableList()).also {
                it.setClickPosition(listener)
            }
        }

        // While the dialog is already added, the call does nothing, so a repeat call neither
        // refreshes nor reopens it.
        plantBottomDialog?.takeIf { !it.isAdded }?.let {
            it.refreshData(title, position, data.toMutableList(), listener)
            it.show(supportFragmentManager)
        }

    }
}
