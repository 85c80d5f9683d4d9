/*
 * Fetches the quality list for a request and passes the response to a caller-supplied callback
 * rather than to the view. getQualityList reads the login token from the repository, queries with
 * that token on the background context, and invokes the callback on the main dispatcher.
 */
package com.teltator.installer.support.presenter

import com.teltator.installer.core.base.IView
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.QualityListReq
import com.teltator.installer.data.network.resp.QualityListResp
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.support.contract.WarrantyReviewContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WarrantyReviewPresenter(
    @Dispatcher(AppDispatchers.IO) val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) val mainDispatcher: CoroutineDispatcher,
    val braritroRepository: SLRepository
) : BasePresenter<IView>(ioDispatcher, mainDispatcher), WarrantyReviewContract.Presenter {

    override fun getQualityList(
        qualityListReq: QualityListReq,
        callback: (QualityListResp) -> Unit
    ) {
        launch {
            withContext(backgroundContext) {
                // The token is read again on every call, so each request uses the repository's
                // current token.
                val token = braritroRepository.getSLLoginToken()
                val result = braritroRepository.getQualityList(token, qualityListReq)
                // Only a successful result reaches the callback; on failure nothing is invoked or
                // logged.
                result.onSuccess {
                    withContext(mainDispatcher){
                        callback.invoke(it)
                    }
                }
            }
        }
    }
}
