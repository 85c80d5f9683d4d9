/*
 * Battery overview contract: the presenter fetches battery info for a site id, and the view
 * receives it as a map from string keys to lists of responses.
 */
package com.teltator.installer.site.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.resp.GetBatteryInfoResp

class SiteDetailOverviewBatteryContract {
    interface View : IView {
        fun showBatteryInfo(info: Map<String, List<GetBatteryInfoResp>>)
    }

    interface Presenter : IPresenter<View> {
        fun getBatteryInfo(siteId: String)
    }
}
