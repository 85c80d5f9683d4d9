/*
 * Reads a login token from the repository and uses it to edit a site or load a site's details,
 * then passes each successful result to the attached view. Each operation launches in the
 * presenter's scope, makes both repository calls in order inside backgroundContext, and switches
 * to mainDispatcher only to update the view.
 */
package com.teltator.installer.site.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.EditSiteReq
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.site.contract.EditSiteContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditSitePresenter(
    @Dispatcher(AppDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main)
    private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : BasePresenter<EditSiteContract.View>(ioDispatcher, mainDispatcher),
    EditSiteContract.Presenter {
    override fun editSite(editSiteReq: EditSiteReq) {
        launch {
            withContext(backgroundContext) {
                // The token is fetched fresh on every call and must be ready before the edit
                // request, which takes it as its first argument.
                val login = braritroRepository.getSLLoginToken()
                braritroRepository.editSite(
                    login,  editSiteReq
                ).onSuccess {
                    // Only the success branch reaches the view, and mView?. drops the result when
                    // no view is attached.
                    withContext(mainDispatcher) {
                        mView?.showEditSiteResult(it)
                    }
                }
            }
        }
    }

    override fun siteDetail(siteId: String) {
        launch {
            withContext(backgroundContext) {
                // This follows the same token-then-request order as editSite, looked up by siteId.
                val login = braritroRepository.getSLLoginToken()
                braritroRepository.getSiteMngSiteDetail(
                    login, siteId
                ).onSuccess {
                    withContext(mainDispatcher) {
                        mView?.showSiteDetail(it)
                    }
                }
            }
        }
    }
}
