/*
 * Loads four separate parts of a site's overview for one site id: its detail, PV info, flow chart
 * and site numbers, and hands each to the attached view. Every request follows the same path:
 * launch a coroutine, switch to backgroundContext, fetch the login token from the repository, then
 * call the matching repository method with that token and the id. Only a non-null result reaches
 * the view, and it is passed on mainDispatcher. The requests share only the repository and view,
 * so they need no particular call order.
 */
package com.teltator.installer.site.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.site.contract.SiteDetailOverviewContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both dispatchers are passed to BasePresenter, and mainDispatcher is also kept here for switching
 * back before view updates.
 */
class SiteDetailOverviewPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : BasePresenter<SiteDetailOverviewContract.View>(ioDispatcher, mainDispatcher),
    SiteDetailOverviewContract.Presenter {

    override fun getSiteDetail(siteId: String) {
        launch {
            withContext(backgroundContext) {
                // The token is fetched again on each request rather than cached, so each call uses
                // whatever the repository returns at that moment.
                val slLoginToken = braritroRepository.getSLLoginToken()
                val siteMngSiteDetail =
                    braritroRepository.getSiteMngSiteDetail(slLoginToken, siteId).getOrNull()
                if (siteMngSiteDetail != null) {
                    withContext(mainDispatcher) {
                        mView?.showSiteDetail(siteMngSiteDetail)
                    }
                }
            }
        }
    }

    override fun getPv(siteId: String) {
        launch {
            withContext(backgroundContext) {
                val slLoginToken = braritroRepository.getSLLoginToken()
                val pvResonse =
                    braritroRepository.getPv(slLoginToken, siteId).getOrNull()
                // A null from getOrNull ends this request silently, and the view gets no error
                // callback.
                if (pvResonse != null) {
                    withContext(mainDispatcher) {
                        mView?.showPvInfo(pvResonse)
                    }
                }
            }
        }
    }

    override fun getSiteFlowChart(siteId: String) {
        launch {
            withContext(backgroundContext) {
                val slLoginToken = braritroRepository.getSLLoginToken()
                val siteMngSiteFlowChart = braritroRepository.getSiteMngFlowChart(
                    slLoginToken, siteId
                ).getOrNull()
                if (siteMngSiteFlowChart != null) {
                    withContext(mainDispatcher) {
                        mView?.showSiteFlowChart(siteMngSiteFlowChart)
                    }
                }
            }
        }
    }

    override fun getSiteNum(siteId: String) {
        launch {
            withContext(backgroundContext) {
                val slLoginToken = braritroRepository.getSLLoginToken()
                val siteMngSiteNum =
                    braritroRepository.getSiteMngSiteNum(slLoginToken, siteId).getOrNull()
                if (siteMngSiteNum != null) {
                    withContext(mainDispatcher) {
                        // This runs on mainDispatcher, and the safe call skips the update if mView
                        // is null at that point.
                        mView?.showSiteNum(siteMngSiteNum)
                    }
                }
            }
        }
    }

}
