/*
 * Loads a site's battery info for the attached view, reading a login token and then the battery
 * data inside backgroundContext while a loading indicator is shown.
 */
package com.teltator.installer.site.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.site.contract.SiteDetailOverviewBatteryContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SiteDetailOverviewBatteryPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) :
    BasePresenter<SiteDetailOverviewBatteryContract.View>(ioDispatcher, mainDispatcher),
    SiteDetailOverviewBatteryContract.Presenter {
    override fun getBatteryInfo(siteId: String) {
        launch {
            mView?.showLoading()
            withContext(backgroundContext) {
                // The token is read first because the battery request takes it along with the site
                // id.
                braritroRepository.getSLLoginToken().let { slLoginToken ->
                    braritroRepository.getBatteryInfo(slLoginToken, siteId)
                        .onSuccess {
                            // Only a successful result reaches the view, and the view call is
                            // switched to mainDispatcher.
                            withContext(mainDispatcher) {
                                mView?.showBatteryInfo(it)
                            }
                        }
                }
            }
            // Runs after the background block on success or on a failed Result, so loading is
            // cleared either way.
            mView?.hideLoading()
        }
    }
}
