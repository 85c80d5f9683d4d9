/*
 * Implements the SiteDetailWarningContract presenter on top of BasePresenter, which receives the
 * IO and main dispatchers; the view type is the base IView, so no screen-specific view methods are
 * reachable here.
 */
package com.teltator.installer.site.presenter

import com.teltator.installer.core.base.IView
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.GetAlarmListReq
import com.teltator.installer.data.network.resp.AlarmListResp
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.site.contract.SiteDetailWarningContract
import kotlinx.coroutines.CoroutineDispatcher

class SiteDetailWarningPresenter(
    @Dispatcher(appDispatcher = AppDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(appDispatcher = AppDispatchers.Main)
    private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : BasePresenter<IView>(ioDispatcher, mainDispatcher), SiteDetailWarningContract.Presenter {
    /**
     * The callback takes a nullable AlarmListResp, so a caller must handle null when a response is
     * delivered.
     */
    override fun getAlarmList(alarmListReq: GetAlarmListReq, callback: (AlarmListResp?) -> Unit) {
        // Intentionally does nothing; the callback is never invoked.
    }
}
