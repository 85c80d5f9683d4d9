/*
 * Fetches one page of the user's personal message list from the repository on the presenter's
 * background context, then hands the response back to the caller on the main dispatcher; a failed
 * request is reported as a null response.
 */
package com.teltator.installer.main.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.PersonMsgListReq
import com.teltator.installer.data.network.resp.PersonMsgListResp
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.main.contract.MeNewsContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeNewsPresenter(
    @Dispatcher(appDispatcher = AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(appDispatcher = AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : BasePresenter<MeNewsContract.View>(ioDispatcher, mainDispatcher), MeNewsContract.Presenter {

    override fun getConsultList(pageNo: Int, callback: (PersonMsgListResp?) -> Unit) {
        launch {
            withContext(backgroundContext) {
                // The login token is read on each call, so a later request picks up a token that
                // has since changed.
                val token = braritroRepository.sLLoginToken
                val req = PersonMsgListReq(pageNo = pageNo)
                val result = braritroRepository.getPersonMsgList(token, req = req)
                // The repository returns a Kotlin Result, so exactly one of the onSuccess or
                // onFailure blocks runs for a given request.
                result.onSuccess {
                    // The callback is switched to the main dispatcher so UI code can use the
                    // response directly.
                    withContext(mainDispatcher) {
                        callback(it)
                    }
                }
                result.onFailure {
                    withContext(mainDispatcher) {
                        // The error itself is dropped, so the caller sees a failure only as null.
                        callback(null)
                    }
                }
            }
        }
    }
}
