/*
 * Declares a presenter that loads a site's alarm list from a GetAlarmListReq and passes the
 * response, which may be null, to the caller's callback.
 */
package com.teltator.installer.site.contract

import com.teltator.installer.core.base.IView
import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.data.network.req.GetAlarmListReq
import com.teltator.installer.data.network.resp.AlarmListResp

class SiteDetailWarningContract {
    interface Presenter : IPresenter<IView> {
        fun getAlarmList(
            getAlarmListReq: GetAlarmListReq,
            callback: (alarmListResp: AlarmListResp?) -> Unit,
        )
    }
}
