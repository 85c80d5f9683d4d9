package com.braritro.solaxhomestorage.presenter.mine.account.interfaces

import com.braritro.common.base.constrct.IBasePresenter
import com.braritro.solaxhomestorage.ui.activity.mine.account.interfaces.IHSRegionOrTimeZoneView

interface IHSRegionOrTimeZonePresenter:IBasePresenter<IHSRegionOrTimeZoneView>{
    fun getTimeZoneList()
    /**
     * countryCode may be null; level defaults to 1, as it does in getMeshCountryList.
     */
    fun getMeshTimeZoneList(countryCode:String?,level:Int = 1)
    fun getJpArea()
    fun getMeshJpArea()
    fun getMeshCountryList(level: Int = 1)
    fun getSysAreaMsg()
    fun updateRegion(timeZone:String)
    fun updateCountryAndArea(countryName: String, countryCode: String)
}
