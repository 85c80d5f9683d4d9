/*
 * Contract for the settings screen: a presenter pushes it cache size, currency data and list,
 * language, temperature units and the live-data flag, and signals finished currency, temperature
 * and delete operations.
 */
package com.braritro.commonbusinesslib.settings.setting.activity.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.common.data.net.res.Money

interface IMeshSettingView : IBaseView {

    fun showCacheSize(cacheSize: String)

    /**
     * All three currency values are nullable, so the view must handle missing data.
     */
    fun showCurrencyCode(currencySymbol: String?, currencyCode: String?, currencyName: String?)

    fun showCurrencyList(currencyList: List<Money>?)

    fun showLiveDataFlag(isShow: Boolean)

    fun updateLanguage(language: Int)

    fun changeTempByLocal()

    fun updateTempSuccess(tempSucc: Int, tempUnit: Int)

    fun updateCurrencySuccess(money: Money)

    fun showLongLanguage(currentLanguageStr: String)

    fun deleteSuccess()
}
