/*
 * Fetches a firm's account number, business details and site info and hands each result to the
 * attached view. Each request launches a coroutine that works inside the base presenter's
 * background context. It first reads the login token from the repository, then passes that token
 * with the given ID to the matching repository call. A successful response is switched onto the
 * main dispatcher before any view method is called.
 */
package com.teltator.installer.account.presenter

import com.teltator.installer.account.contract.CompanyAccountDetailsContract
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompanyAccountDetailsPresenter constructor(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) val mainDispatcher: CoroutineDispatcher,
    val braritroRepository: SLRepository
) : BasePresenter<CompanyAccountDetailsContract.View>(
    ioDispatcher,
    mainDispatcher
), CompanyAccountDetailsContract.Presenter {

    // Failed requests are silently ignored; only successful results reach the view.
    override fun getAccountNum(firmId: String) {
        launch {
            withContext(backgroundContext) {
                // The token is read again on every request, so each call uses whatever token the
                // repository currently holds.
                val slLoginToken = braritroRepository.getSLLoginToken()
                braritroRepository.homeNumGet(slLoginToken, firmId).onSuccess { response ->
                    withContext(mainDispatcher) {
                        // mView is nullable, so if no view is attached when the response arrives,
                        // the result is dropped.
                        mView?.showAccountNum(response)
                    }
                }
            }
        }
    }

    override fun getFirmBusiness(firmId: String) {
        launch {
            withContext(backgroundContext) {
                val slLoginToken = braritroRepository.getSLLoginToken()
                braritroRepository.getFirmBusiness(slLoginToken, firmId).onSuccess { response ->
                    withContext(mainDispatcher) {
                        mView?.showFirmBusinessInfo(response)
                    }
                }
            }
        }
    }

    override fun getSiteInfo(relId: String) {
        launch {
            withContext(backgroundContext) {
                val slLoginToken = braritroRepository.getSLLoginToken()
                braritroRepository.getSiteInfo(slLoginToken, "",relId).onSuccess { response ->
                    withContext(mainDispatcher) {
                        mView?.showSiteInfo(response)
                    }
                }
            }
        }
    }
}
