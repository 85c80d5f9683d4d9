/*
 * Requests PV data for one site and passes it to the view. A coroutine shows loading, fetches on
 * backgroundContext, switches to mainDispatcher just to deliver a successful result, then hides
 * loading.
 */
package com.teltator.installer.site.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.site.contract.SiteDetailOverviewPVContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SiteDetailOverviewPVPresenter(
    @Dispatcher(appDispatcher = AppDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(appDispatcher = AppDispatchers.Main)
    private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : BasePresenter<SiteDetailOverviewPVContract.View>(ioDispatcher, mainDispatcher),
    SiteDetailOverviewPVContract.Presenter {
    override fun getPv(siteId: String) {
        launch {
            mView?.showLoading()
            withContext(backgroundContext) {
                // The login token is fetched first and passed with siteId to getPv, both on
                // backgroundContext.
                braritroRepository.getPv(braritroRepository.getSLLoginToken(), siteId).onSuccess {
                    withContext(mainDispatcher) {
                        mView?.showPvInfo(it)
                    }
                }.onFailure {
                }
            }
            // Reached after success or failure handling, so loading is hidden either way.
            mView?.hideLoading()
        }
    }
}
