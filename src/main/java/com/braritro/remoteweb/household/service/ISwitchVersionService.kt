package com.braritro.remoteweb.household.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Found by the page bridge at /app_master/switchVersionService: switches the app's language and
 * its version flag as the page asks.
 */
interface ISwitchVersionService : IProvider {

    fun switchLanguage(provinceName: String?)

    fun switchVersion(verFlag: Int)
}
