/*
 * Time-zone list lookup for a TimeZoneListView that takes no input and returns its list through
 * the callback.
 */
package com.teltator.installer.site.contract

import app.view.contract.TimeZoneListView
import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.data.network.resp.GetTimeZoneListResp

interface GetTimeZoneListContract {
    interface Presenter: IPresenter<TimeZoneListView> {
        fun getTimeZoneList(callback: (List<GetTimeZoneListResp>) -> Unit)
    }
}
