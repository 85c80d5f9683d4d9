package com.braritro.solaxhomestorage.ui.fragment.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.solaxhomestorage.net.res.DeviceListResp
import com.braritro.solaxhomestorage.net.res.StormWarnResp

/**
 * Every member here is abstract, so any implementing view must provide all of them. Several
 * callbacks accept null data, so implementations must handle null.
 */
interface IHSDeviceView : IBaseView {

    /**
     * show smart mode when user has a configured mode
     */
    fun showIntelligent(intelligent: Boolean)

    /**
     * show warning icon when has threat warning
     */
    fun showWarn(show: Boolean)


    /*
     *show device list from net
     */
    fun refreshList(data: DeviceListResp?)

    /**
     * refresh data after get site list response
     */
    fun refreshDeviceAfterGetSiteList()


    fun showNoSiteView()

    /*******threat warn list********/
    fun showStormWarnList(data: StormWarnResp?)

    fun showStormSwitchToast(show: Boolean)

    fun onStormSwitchFinish()

    /**
     * msg may be null, so implementations must not assume a message is present.
     */
    fun onFirstPageFail(msg: String?)

    fun onRefreshOrLoadMoreEnd()

    fun onIntelligentRefreshOrLoadMoreEnd()


}
