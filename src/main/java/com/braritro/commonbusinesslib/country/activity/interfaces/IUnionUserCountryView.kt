/*
 * Declares the screen callbacks for receiving the country/area list and for a successful country
 * update.
 */
package com.braritro.commonbusinesslib.country.activity.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.GetSysAreaMsgRes

interface IUnionUserCountryView: IBaseView {

    fun onCountryListBack(res: GetSysAreaMsgRes?)

    fun updateSuccess()
}
