/*
 * An MVP contract for the alarm screen. The presenter loads standard and commercial alarm lists
 * and handles alarm news by id, and the view receives those results or a failure. Default empty
 * bodies mean implementers override only the callbacks they use.
 */
package com.teltator.installer.warning.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.req.GetAlarmListReq
import com.teltator.installer.data.network.req.GetCommercialAlarmListReq
import com.teltator.installer.data.network.resp.AlarmListResp
import com.teltator.installer.data.network.resp.CommercialAlarmListResp

interface WarningContract {
    interface Presenter : IPresenter<View> {
        fun getAlarmList(alarmListReq: GetAlarmListReq) {}

        fun getCommercialAlarmList(req: GetCommercialAlarmListReq) {}

        /**
         * These two have no default body, so every presenter must implement both.
         */
        fun handleAlarmNews(alarmNewsId: String)

        fun commercialHandleAlarmNews(alarmNewsId: String)
    }

    interface View : IView {
        fun shouAlarmResultFail()

        fun handleAlarmNewsSuccess() {}

        fun showAlarmList(resp: AlarmListResp?, requestStatus: Int?) {}

        fun showCommercialAlarmList(resp: CommercialAlarmListResp?, requestStatus: Int?) {}

        fun handleGetAlarmListComplete() {}

        fun handleGetCommercialAlarmListComplete() {}
    }
}
