/*
 * Reads a relation id and queries users by it through SLRepository in the background context, then
 * hands the user list to the attached view on the main dispatcher.
 */
package com.teltator.installer.site.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.QueryUserByRelIdReq
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.site.contract.TransferSiteContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransferSitePresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : BasePresenter<TransferSiteContract.View>(ioDispatcher, mainDispatcher), TransferSiteContract.Presenter {

    override fun getRelId(callback: (String) -> Unit) {
        launch {
            withContext(backgroundContext) {
                val relId = braritroRepository.relId
                // The callback runs inside backgroundContext, not on the main dispatcher, so a
                // caller that touches the UI must switch threads itself.
                callback(relId)
            }
        }
    }

    override fun queryUserByRelId(queryUserByRelIdReq: QueryUserByRelIdReq) {
        launch {
            withContext(backgroundContext) {
                // The token is fetched before the query, which needs it, and both calls run in
                // order on the background context.
                val token = braritroRepository.getSLLoginToken()
                braritroRepository.queryUserByRelId(token, queryUserByRelIdReq).onSuccess {
                    // The view update switches to the main dispatcher; if mView is null, nothing
                    // is shown.
                    withContext(mainDispatcher) {
                        mView?.showUserList(it.toMutableList())
                    }
                }.onFailure { }
            }
        }
    }
}
