/*
 * Fills each selectable row from BaseItemWithSelectAdapter with the languageName of the
 * LanguageBean at that position.
 */
package com.braritro.common.base.adapter

import android.widget.TextView
import com.braritro.language.LanguageBean

/**
 * 描述:  支持语言列表适配器
 */
class LanguageAdapter @JvmOverloads constructor(data: MutableList<LanguageBean> = ArrayList()) :
    BaseItemWithSelectAdapter<LanguageBean>(data) {

    override fun onItemViewShow(showView: TextView, position: Int) {
        showView.text = listData[position].languageName
    }
}
