/*
 * Declares a callback-only presenter for a site's EV charger devices: getDeviceList yields a
 * nullable page per module type and page number, and reset reports a Boolean outcome.
 */
package com.teltator.installer.site.contract

import com.teltator.installer.core.base.IView
import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.data.network.resp.DeviceMngListResp

class SiteDetailDevicesEvChargerContract {
    interface Presenter : IPresenter<IView> {
        fun getDeviceList(
            moduleType: Int,
            pageNo: Int,
            siteId: String,
            callback: (deviceMngListResp: DeviceMngListResp?) -> Unit
        )

        fun reset(
            devicesIds: String,
            callback: (success: Boolean) -> Unit
        )
    }
}
