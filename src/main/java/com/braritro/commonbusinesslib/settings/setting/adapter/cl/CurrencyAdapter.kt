/*
 * Binds each Money entry of a selectable list to its row by putting the entry's nameShow text into
 * the TextView the base adapter supplies.
 */
package com.braritro.commonbusinesslib.settings.setting.adapter.cl

import android.widget.TextView

import com.braritro.common.base.adapter.BaseItemWithSelectAdapter
import com.braritro.common.data.net.res.Money

class CurrencyAdapter(data: MutableList<Money> = arrayListOf()) : BaseItemWithSelectAdapter<Money>(data) {

    override fun onItemViewShow(showView: TextView, position: Int) {
        val money = listData[position]
        showView.text = money.nameShow
    }

}
