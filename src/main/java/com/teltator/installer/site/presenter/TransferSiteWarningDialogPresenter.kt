/*
 * Runs a site transfer to another user and then reports it in a dialog: transferSite sends the
 * request, and siteDetail looks up the site so the view can show its name with the outcome.
 * Repository calls, each after reading a login token, run in backgroundContext; only the view
 * update moves to mainDispatcher.
 */
package com.teltator.installer.site.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.TransferSiteReq
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.site.contract.TransferSiteWarningDialogContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransferSiteWarningDialogPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : BasePresenter<TransferSiteWarningDialogContract.View>(ioDispatcher, mainDispatcher),
    TransferSiteWarningDialogContract.Presenter {

    /**
     * Starts its own coroutine, so calling it from transferSite does not wait for the lookup. If
     * the detail lookup fails, the view is never told the transfer outcome.
     */
    override fun siteDetail(siteId: String, isSuccess: Boolean) {
        launch {
            withContext(backgroundContext) {
                val loginToken = braritroRepository.getSLLoginToken()
                braritroRepository.getSiteMngSiteDetail(loginToken, siteId).onSuccess {
                    withContext(mainDispatcher) {
                        // A missing site name is shown as an empty string; with no attached view
                        // the call is skipped.
                        mView?.showTransferSiteResult(it.siteName ?: "", isSuccess)
                    }
                }
            }
        }
    }

    override fun transferSite(siteId: String, toUserId: String) {
        launch {
            withContext(backgroundContext) {
                val loginToken = braritroRepository.getSLLoginToken()
                val req = TransferSiteReq(siteId, toUserId)
                braritroRepository.transferSite(loginToken, req).onSuccess {
                    // The transfer's result flag is passed on so the dialog can name the site. If
                    // the transfer call fails, the result is reported as unsuccessful.
                    siteDetail(siteId, it)
                }.onFailure {
                    siteDetail(siteId, false)
                }
            }
        }
    }

}
