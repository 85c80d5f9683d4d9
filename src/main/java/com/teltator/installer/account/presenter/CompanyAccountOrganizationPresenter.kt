/*
 * Loads the parent business tree for the signed-in user and passes the response to a callback
 * supplied by the caller, not to a contract view method, so the presenter is typed with the
 * generic IView. The token lookup and the request run inside backgroundContext, within a coroutine
 * launched from the base presenter. The callback runs on the main dispatcher, so callers can
 * update the UI from it.
 */
package com.teltator.installer.account.presenter

import com.teltator.installer.core.base.IView
import com.teltator.installer.account.contract.CompanyAccountOrganizationContract
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.resp.ParentBusinessTreeResp
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompanyAccountOrganizationPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : BasePresenter<IView>(ioDispatcher, mainDispatcher), CompanyAccountOrganizationContract.Presenter {

    override fun getParentBusinessTree(callback: (ParentBusinessTreeResp) -> Unit) {
        launch {
            withContext(backgroundContext) {
                val token = braritroRepository.getSLLoginToken()
                braritroRepository.getParentBusinessTree(token)
                    .onSuccess { resp ->
                        withContext(mainDispatcher) {
                            // This runs only on success; when the request fails, the callback is
                            // never invoked.
                            callback(resp)
                        }
                    }.onFailure {
                    }
            }
        }
    }
}
