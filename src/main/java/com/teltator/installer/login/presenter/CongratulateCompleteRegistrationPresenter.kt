/*
 * Runs an account-access check: each method launches a coroutine, shows loading, calls
 * SLRepository inside backgroundContext, turns a successful Result into veritySucceed, then hides
 * loading. The two methods differ only in the repository call and in how failures are handled.
 * Every view call goes through mView?, so nothing reaches a detached view.
 */
package com.teltator.installer.login.presenter

import com.teltator.installer.Constants
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.exception.BusinessException
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.login.contract.CongratulateCompleteRegistrationContract

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CongratulateCompleteRegistrationPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : BasePresenter<CongratulateCompleteRegistrationContract.View>(
    ioDispatcher,
    mainDispatcher
), CongratulateCompleteRegistrationContract.Presenter {
    override fun accountCenterAccesee(loginName: String, wifiSn: String) {
        // Set before the coroutine starts and cleared only after the repository call returns, so
        // it stays true for the whole request.
        Constants.TOAST_BY_SELF = true
        launch {
            mView?.showLoading()
            withContext(backgroundContext) {
                val result = braritroRepository.accountCenterAccess(loginName, wifiSn)
                result.onSuccess {
                    mView?.veritySucceed()
                }.onFailure {
                    // Only a BusinessException with a non-null message reaches showError; any
                    // other failure ends with just hideLoading.
                    if (it is BusinessException) {
                        it.message?.let { message ->
                            mView?.showError(message)
                        }
                    }
                }
                result
            }
            Constants.TOAST_BY_SELF = false
            mView?.hideLoading()
        }
    }

    override fun accountAccesee(loginName: String, wifiSn: String) {
        launch {
            mView?.showLoading()
            withContext(backgroundContext) {
                val result = braritroRepository.accountAccess(loginName, wifiSn)
                // On failure the view gets nothing besides hideLoading, and TOAST_BY_SELF is never
                // changed here.
                result.onSuccess {
                    mView?.veritySucceed()
                }.onFailure {

                }
                result
            }
            mView?.hideLoading()
        }
    }
}
