/*
 * Loads three kinds of account data for one user and hands each result to the attached view. Each
 * public method launches a coroutine, moves into the background context, reads the login token and
 * passes it with the user id to one repository call. On success it switches to the main dispatcher
 * before calling the view, and the safe call skips a null view. The presenter keeps no state
 * between calls, so the loads can run in any order.
 */
package com.teltator.installer.account.presenter

import com.teltator.installer.account.contract.EndUserAccountDetailsContract
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.resp.SiteInfoItem
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both dispatchers also go to the base presenter, and the main one is kept here for the view
 * callbacks.
 */
class EndUserAccountDetailsPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : BasePresenter<EndUserAccountDetailsContract.View>(ioDispatcher, mainDispatcher),
    EndUserAccountDetailsContract.Presenter {

    override fun getEndUserInfo(userId: String) {
        launch {
            withContext(backgroundContext) {
                // The token is read again on every request rather than cached.
                braritroRepository.endUserInfo(braritroRepository.getSLLoginToken(), userId)
                    .onSuccess { resp ->
                        withContext(mainDispatcher) { mView?.showEndUserInfo(resp) }
                    }
                    .onFailure {}
            }
        }
    }

    override fun getCommercialInfo(userId: String) {
        launch {
            withContext(backgroundContext) {
                braritroRepository.getCommercialSiteInfo(braritroRepository.getSLLoginToken(), userId)
                    .onSuccess { resp ->
                        val siteInfoList = mutableListOf<SiteInfoItem>().also { list ->
                            resp?.list?.forEach {
                                // Only id and stationName are copied, with stationName becoming
                                // siteName. A null response or list leaves the list empty, and
                                // that empty list is still shown.
                                list += (SiteInfoItem(id = it.id, siteName = it.stationName))
                            }
                        }
                        withContext(mainDispatcher) { mView?.showCommercialSiteInfo(siteInfoList) }
                    }
                    .onFailure {}
            }
        }
    }

    override fun getSiteInfo(userId: String) {
        launch {
            withContext(backgroundContext) {
                braritroRepository.getSiteInfo(braritroRepository.getSLLoginToken(), userId, "")
                    .onSuccess { resp ->
                        withContext(mainDispatcher) { mView?.showSiteInfo(resp) }
                    }
                    .onFailure {}
            }
        }
    }
}
