/*
 * Fetches the CRM country list. The presenter reads the login token and queries the repository on
 * the background context, then switches to the main dispatcher to hand the list to the attached
 * view.
 */
package com.teltator.installer.support.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.CrmCountryListReq
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.support.contract.CrmCountryListContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CrmCountryListPresent(
    @Dispatcher(AppDispatchers.IO) val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) val mainDispatcher: CoroutineDispatcher,
    val braritroRepository: SLRepository
) : BasePresenter<CrmCountryListContract.View>(ioDispatcher, mainDispatcher),
    CrmCountryListContract.Presenter {
    override fun crmCountryList() {
        launch {
            withContext(backgroundContext) {
                val token = braritroRepository.getSLLoginToken()
                // The request sends the token with a default-constructed CrmCountryListReq, and
                // only the success branch is handled here.
                braritroRepository.crmCountryList(token, CrmCountryListReq())
                    .onSuccess {
                        // The view is updated on the main dispatcher, and the ?. call skips
                        // delivery when no view is attached.
                        withContext(mainDispatcher) {
                            mView?.showCrmCountryList(it)
                        }
                    }
            }
        }
    }
}
