/*
 * Checks an NMI value against the repository and reports the outcome on the main dispatcher,
 * passing the response flag on success or calling a no-argument callback on failure.
 */
package com.teltator.installer.site.presenter

import com.teltator.installer.core.base.IView
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.site.contract.SiteInfoContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SiteInfoPresenter(
    @Dispatcher(AppDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main)
    private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : BasePresenter<IView>(ioDispatcher, mainDispatcher), SiteInfoContract.Presenter {

    override fun verifyNmi(
        nmi: String,
        successCallback: (flag: Boolean) -> Unit,
        failCallback: () -> Unit
    ) {
        launch {

            withContext(backgroundContext) {
                    // The login token is fetched first because nmiVerify needs it, and both
                    // repository calls run inside backgroundContext.
                    val loginToken = braritroRepository.getSLLoginToken()
                    braritroRepository.nmiVerify(loginToken, nmi)
                        .onSuccess { response ->
                            withContext(mainDispatcher) {
                                successCallback.invoke(response.flag)
                            }
                        }.onFailure {
                            withContext(mainDispatcher) {
                                // The failure value is not passed on, so the caller only learns
                                // that verification did not succeed.
                                failCallback.invoke()
                            }
                        }
                }
        }
    }
}
