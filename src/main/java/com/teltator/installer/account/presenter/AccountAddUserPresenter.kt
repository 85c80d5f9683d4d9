/*
 * Adds an end user through the repository. The request runs on the background context with the
 * stored login token, and only a successful result is passed back to the attached view on the main
 * dispatcher.
 */
package com.teltator.installer.account.presenter

import com.teltator.installer.account.contract.AccountAddUserContract
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.AddEndUserReq
import com.teltator.installer.data.network.resp.AddEndUserResp
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountAddUserPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : AccountAddUserContract.Presenter,
    BasePresenter<AccountAddUserContract.View>(ioDispatcher, mainDispatcher) {

    override fun addEndUser(addEndUserReq: AddEndUserReq) {
        launch {
            withContext(backgroundContext) {
                // The login token is read from the repository each time this call runs, not
                // captured when the presenter is built.
                braritroRepository.addEndUser(braritroRepository.sLLoginToken, addEndUserReq).apply {
                    if (isSuccess) {
                        // If the view has been detached, mView is null and the response is
                        // dropped; a failed result reaches no view callback at all.
                        withContext(mainDispatcher) { mView?.back(getOrNull() as AddEndUserResp) }
                    }
                    exceptionOrNull()
                }
            }
        }
    }
}
