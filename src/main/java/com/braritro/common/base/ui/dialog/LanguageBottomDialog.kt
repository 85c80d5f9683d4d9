/*
 * Builds a bottom selection dialog for LanguageBean items. It hands the title, the preselected
 * index and a mutable copy of the list to BaseBottomDialog, which draws the rows with
 * LanguageAdapter.
 */
package com.braritro.common.base.ui.dialog

import com.braritro.common.base.adapter.BaseItemWithSelectAdapter
import com.braritro.common.base.adapter.LanguageAdapter
import com.braritro.common.base.ui.dialog.basedialog.BaseBottomDialog
import com.braritro.language.LanguageBean

class LanguageBottomDialog(
    title: String = "",
    selectedIndex: Int = -1,
    dataList: List<LanguageBean> = mutableListOf()
) : BaseBottomDialog<LanguageBean>(title, selectedIndex, dataList.toMutableList()){

     /**
      * Each call builds a fresh adapter.
      */
     override fun getAdapter(): BaseItemWithSelectAdapter<LanguageBean> {
         return LanguageAdapter()
     }
}
