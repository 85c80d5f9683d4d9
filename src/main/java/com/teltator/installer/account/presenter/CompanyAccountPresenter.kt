/*
 * Loads a firm business tree and an owner list through the repository. Each request launches a
 * coroutine that shows loading, then calls the repository with the stored login token on the
 * background context. It switches to the main dispatcher to pass results to the view, then hides
 * loading. Every view call is null-safe, so a missing view is skipped.
 */
package com.teltator.installer.account.presenter

import com.teltator.installer.account.contract.CompanyAccountContract
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompanyAccountPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) val mainDispatcher: CoroutineDispatcher,
    val braritroRepository: SLRepository
) : BasePresenter<CompanyAccountContract.View>(ioDispatcher, mainDispatcher), CompanyAccountContract.Presenter {

    override fun getFirmBusinessTree(userType: Int, query: String) {
        launch {
            mView?.showLoading()
            withContext(backgroundContext) {
                braritroRepository.getFirmBusinessTree(braritroRepository.sLLoginToken).onSuccess {
                    withContext(mainDispatcher) {
                        mView?.showCurrentFirmData(it)
                    }

                    // The view filters the tree's children by user type and query, and this call
                    // runs on the background context, not on main.
                    mView?.getAllFirms(
                        it.children, userType, query
                    ).let {
                        withContext(mainDispatcher) {
                            mView?.showFirmList(it)
                        }
                    }
                }
            }
            // Runs after the background block returns, so loading is hidden after both success and
            // failure.
            mView?.hideLoading()
        }
    }

    override fun getOwnerList() {
        launch {
            mView?.showLoading()
            withContext(backgroundContext) {
                braritroRepository.getOwnerList(braritroRepository.sLLoginToken).onSuccess {
                    withContext(mainDispatcher){

                    }
                }
            }
            mView?.hideLoading()
        }
    }


}
