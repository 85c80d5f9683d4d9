/*
 * Sends a registration request through the repository inside a coroutine and reports the outcome
 * to the attached sign-up view. The view shows loading first, the repository call and result
 * handling run inside withContext(backgroundContext), and hideLoading runs once that block
 * returns. Only a success or a BusinessException with code 30100 gives the user feedback; any
 * other failure just hides the loading indicator.
 */
package com.teltator.installer.login.presenter

import com.teltator.installer.R
import com.teltator.installer.SLApplication
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.exception.BusinessException
import com.teltator.installer.data.network.req.RegisterReq
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.login.contract.SignUpContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignUpPresenter (
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository,
) :
    BasePresenter<SignUpContract.View>(ioDispatcher, mainDispatcher), SignUpContract.Presenter {

    override fun accountRegister(registerReq: RegisterReq) {
        launch {
            mView?.showLoading()
            withContext(backgroundContext) {
                val result = braritroRepository.accountRegister(registerReq)
                if (result.isSuccess) {
                    mView?.navigateToCongratulationCompleteRegistrationActivity()
                } else if (result.exceptionOrNull() is BusinessException) {
                    // exceptionOrNull is read a second time, and the is-check above guarantees
                    // that this cast succeeds.
                    val ex = result.exceptionOrNull() as BusinessException
                    // 30100: agent name rejected by the server
                    if (ex.code == 30100) {
                        this@SignUpPresenter.mView?.showError(SLApplication.CONTEXT.getString(R.string.string_agent_name_error))
                    }
                }
            }
            mView?.hideLoading()
        }
    }

}
