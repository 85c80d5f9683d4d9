/*
 * Loads the time-zone list with the same flow as the currency presenter, but sends only the
 * repository's login token, with no request body. The call runs on the background context and the
 * view shows loading meanwhile. A successful list is switched to the main dispatcher before the
 * callback runs.
 */
package com.teltator.installer.site.presenter

import app.view.contract.TimeZoneListView
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.resp.GetTimeZoneListResp
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.site.contract.GetTimeZoneListContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetTimeZoneListPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository,
) : BasePresenter<TimeZoneListView>(ioDispatcher, mainDispatcher), GetTimeZoneListContract.Presenter {

    /**
     * A result that is not a success never reaches the callback, so the caller gets no signal in
     * that case.
     */
    override fun getTimeZoneList(callback: (List<GetTimeZoneListResp>) -> Unit) {
        launch {
            mView?.showLoading()
            withContext(backgroundContext) {
                braritroRepository.getSLLoginToken().let {
                    braritroRepository.getTimeZoneList(it)
                }.onSuccess {
                    // Deliver the result on the main dispatcher
                    withContext(mainDispatcher) {
                        callback(it)
                    }
                }
            }
            // A null view skips both loading calls but still lets the callback run.
            mView?.hideLoading()
        }
    }
}
