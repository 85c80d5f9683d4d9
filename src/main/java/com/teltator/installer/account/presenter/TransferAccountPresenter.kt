/*
 * Queries users with the given request inside a coroutine launched from the presenter, fetching
 * the login token and running the repository call in the background context, then switching to the
 * main dispatcher to pass a successful result list to the caller's callback.
 */
package com.teltator.installer.account.presenter

import com.teltator.installer.core.base.IView
import com.teltator.installer.account.contract.TransferAccountContract
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.QueryUserByRelIdReq
import com.teltator.installer.data.network.resp.QueryUserByRelIdResp
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both dispatchers go to the base class, but the main one is also kept here so the callback can be
 * switched back to it directly.
 */
class TransferAccountPresenter(
        @param:Dispatcher(AppDispatchers.IO)
        private val ioDispatcher: CoroutineDispatcher,
        @param:Dispatcher(AppDispatchers.Main)
        private val mainDispatcher: CoroutineDispatcher,
        private val braritroRepository: SLRepository
) : BasePresenter<IView>(ioDispatcher, mainDispatcher), TransferAccountContract.Presenter {

    /**
     * Returns at once; the callback runs later, at most once per call.
     */
    override fun queryUserByRelId(queryUserByRelIdReq: QueryUserByRelIdReq, callback: (result: List<QueryUserByRelIdResp>) -> Unit) {
        launch {
            withContext<Unit>(backgroundContext) {
                // The token is read on every call, in the same background block, just before the
                // query that uses it.
                val result = braritroRepository.queryUserByRelId(braritroRepository.getSLLoginToken(), queryUserByRelIdReq)
                // The callback is delivered on the main dispatcher only when the query succeeded
                if (result.isSuccess) withContext(mainDispatcher) { callback.invoke(result.getOrThrow()) }
                result.exceptionOrNull()
            }
        }
    }
}
