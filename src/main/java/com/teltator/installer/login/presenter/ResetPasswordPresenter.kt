/*
 * Runs a two-step password reset for a login name: accountForget sends the account to the
 * repository and starts the view's countdown on success, and accountReset submits the code with
 * the new password and confirmation, then opens the congratulation screen on success. Both methods
 * show the loading indicator, run the repository call on backgroundContext from BasePresenter,
 * turn BusinessException failures into view errors, and hide the indicator once the call returns.
 * The view is the nullable mView, so each view call is skipped while no view is attached.
 */
package com.teltator.installer.login.presenter

import com.teltator.installer.Constants
import com.teltator.installer.R
import com.teltator.installer.SLApplication
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.exception.BusinessException
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.login.contract.ResetPasswordContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResetPasswordPresenter(
    @Dispatcher(appDispatcher = AppDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(appDispatcher = AppDispatchers.Main)
    private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository,
) : BasePresenter<ResetPasswordContract.View>(ioDispatcher, mainDispatcher),
    ResetPasswordContract.Presenter {

    override fun accountForget(loginName: String) {
        // Set before the coroutine starts and cleared only after the background block returns, so
        // the flag stays true for the whole request.
        Constants.DONT_NEED_JUMP = true
        launch {
            mView?.showLoading()
            withContext(backgroundContext) {
                val result = braritroRepository.accountForget(
                    account = loginName
                )
                if (result.isSuccess) {
                    // Only the countdown start is moved to the main dispatcher.
                    withContext(mainDispatcher) {
                        mView?.startCountDown()
                    }
                }
                val exception = result.exceptionOrNull()
                if (exception is BusinessException) {
                    // 30106: the account does not exist
                    when (exception.code) {
                        // Code 30106 shows a localized message; any other code shows the exception
                        // message, or nothing when that message is null.
                        30106 -> {
                            mView?.showError(SLApplication.CONTEXT.getString(R.string.string_user_not_exist))
                        }

                        else -> {
                            exception.message?.let {
                                mView?.showError(it)
                            }
                        }
                    }
                }
                result
            }
            Constants.DONT_NEED_JUMP = false
            mView?.hideLoading()
        }
    }

    /**
     * No check that newPwd matches reNewPwd happens here; both are passed to the repository as
     * given.
     */
    override fun accountReset(loginName: String, varifyingCode: String, newPwd: String, reNewPwd: String) {
        launch {
            mView?.showLoading()
            withContext(backgroundContext) {
                val result = braritroRepository.accountReset(
                    code = varifyingCode,
                    password = newPwd,
                    confirmPassword = reNewPwd,
                    account = loginName
                )
                if (result.isSuccess) {
                    mView?.navigateToCongratulateResetPasswordActivity()
                }
                val exception = result.exceptionOrNull()
                // Failures that are not BusinessException show no error message; the loading
                // indicator is still hidden.
                if (exception is BusinessException) {
                    exception.message?.let {
                        mView?.showError(it)
                    }
                }
                result
            }
            mView?.hideLoading()
        }
    }
}
