/*
 * Submits a new firm request for the signed-in user and, when the repository reports success,
 * tells the attached view to go back. The work runs in a coroutine launched from the base
 * presenter: the login token is read and the request sent inside backgroundContext. Control
 * switches to the main dispatcher only for the view call.
 */
package com.teltator.installer.account.presenter

import com.teltator.installer.account.contract.CompanyAccountAddAccountContract
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.AddFirmReq
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompanyAccountAddAccountPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository,
) : BasePresenter<CompanyAccountAddAccountContract.View>(ioDispatcher, mainDispatcher),
    CompanyAccountAddAccountContract.Presenter {

    override fun addFirm(addFirmReq: AddFirmReq) {
        launch {
            withContext(backgroundContext) {
                val token = braritroRepository.getSLLoginToken()
                braritroRepository.addFirm(token, addFirmReq)
                    .onSuccess {
                        withContext(mainDispatcher) {
                            // mView is nullable, so if the view has detached before the response
                            // arrives, the safe call skips navigation.
                            mView?.back()
                        }
                    }.onFailure {
                    }
            }
        }
    }
}
