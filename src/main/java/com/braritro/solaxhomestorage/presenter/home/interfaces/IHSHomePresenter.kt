/*
 * Declares what a presenter for IHSHomeView must offer: fetching user, site and device data,
 * starting or stopping push for a site, and sending gen type and battery heat settings.
 */
package com.braritro.solaxhomestorage.presenter.home.interfaces

import com.braritro.common.base.constrct.IBasePresenter
import com.braritro.solaxhomestorage.ui.fragment.interfaces.IHSHomeView

interface IHSHomePresenter : IBasePresenter<IHSHomeView> {

    fun getUserInfo()

    fun getUserTips()

    fun getEvChargeDeviceBrief()

    fun getSiteList()

    fun getSiteDetail(siteId: String?)

    fun ignoreMeterTip()

    fun resumeWsPush(currentSiteId: String?)

    fun stopWsPush(siteId: String?)

    fun getHeartbeatConfig()

    fun updateGenType(genType: Int)

    fun batteryHeat(heatLevel: Int)
}
