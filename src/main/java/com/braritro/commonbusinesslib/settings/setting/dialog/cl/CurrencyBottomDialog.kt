/*
 * Bottom sheet for picking a currency; title, preselected index and Money list go to the base
 * dialog, and this class only supplies the row adapter.
 */
package com.braritro.commonbusinesslib.settings.setting.dialog.cl

import com.braritro.common.base.adapter.BaseItemWithSelectAdapter
import com.braritro.common.base.ui.dialog.basedialog.BaseBottomDialog
import com.braritro.common.data.net.res.Money
import com.braritro.commonbusinesslib.settings.setting.adapter.cl.CurrencyAdapter

/**
 *CL:
 * 货币选择弹窗
 */
class CurrencyBottomDialog(title: String = "", selectedIndex: Int = -1, dataList: MutableList<Money> = arrayListOf()) :
    BaseBottomDialog<Money>(title, selectedIndex, dataList) {

    /**
     * Returns a new adapter with an empty list, because the dialog's dataList goes to the base
     * constructor, not to this adapter.
     */
    override fun getAdapter(): BaseItemWithSelectAdapter<Money> {
        return CurrencyAdapter()
    }

}
