/*
 * Pairs an area-code view with a presenter that loads area, time-zone and region data and sends
 * country, area and region updates. Only onSysAreaListBack is declared for results, and its list
 * may be null.
 */
package com.teltator.installer.account.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.GetSysAreaMsgResItem

interface AreaCodeContract {

    interface View : IView {
        fun onSysAreaListBack(syssareamsgList: List<GetSysAreaMsgResItem>?)
    }

    interface Presenter : IPresenter<View> {
        fun getSysAreaMsg()
        fun getTimeZoneList()
        fun getJpArea()
        fun updateCountryAndArea(countryId: String, areaCode: String)
        fun updateRegion(region: String)
    }
}
