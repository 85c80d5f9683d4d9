/*
 * Logs an installer account in and checks whether a saved session exists. login hashes the
 * password, calls the repository inside backgroundContext, and then does one of two things: on
 * success it stores the returned session fields and navigates, and on failure it maps business
 * error codes to view actions. Constants.DONT_NEED_JUMP is true while the request runs and is
 * reset after the loading indicator hides. checkLoginState reads the saved flag and navigates only
 * when it is true.
 */
package com.teltator.installer.login.presenter

import com.teltator.installer.Constants
import com.teltator.installer.R
import com.teltator.installer.SLApplication
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.exception.BusinessException
import com.teltator.installer.data.network.resp.LoginResp
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.login.contract.LoginContract
import com.teltator.installer.utils.MD5Utils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginPresenter(
    @param:Dispatcher(AppDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    @param:Dispatcher(AppDispatchers.Main)
    private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : BasePresenter<LoginContract.View>(ioDispatcher, mainDispatcher), LoginContract.Presenter {

    override fun login(account: String, password: String) {
        Constants.DONT_NEED_JUMP = true
        launch {
            mView?.showLoading()
            withContext(backgroundContext) {
                val passwordMd5 = MD5Utils.digest(password)
                braritroRepository.accountLogin(account, passwordMd5)
                    .onSuccess { loginResp ->
                        loginResp.token?.run { braritroRepository.saveSLLoginToken(this) }
                        braritroRepository.saveLoginState(true)
                        braritroRepository.saveUserName(loginResp.userName ?: "")
                        braritroRepository.saveCountry(loginResp.country ?: "")
                        braritroRepository.saveLoginPasswordMd5(passwordMd5)
                        loginResp.loginName?.let { braritroRepository.saveLoginName(it) }
                        braritroRepository.saveCompanyName(loginResp.companyName ?: "")

                        loginResp.userType?.let { braritroRepository.saveUserType(it) }
                        loginResp.userId?.let { braritroRepository.saveUserId(it) }
                        loginResp.relId?.let { braritroRepository.saveRelId(it) }

                        mView?.navigateToMainActivity()
                    }
                    .onFailure { exception ->
                        braritroRepository.saveLoginState(false)
                        // Any failure clears the login state, but only a BusinessException with
                        // code 30069, 30080 or 30079 reaches the view. Other codes and exception
                        // types show nothing.
                        if (exception is BusinessException) {
                            // If the payload is not a LoginResp, data is null and the formatted
                            // count below receives null.
                            val data: LoginResp? = exception.data as? LoginResp
                            when (exception.code) {
                                30069 -> mView?.navigateToActiveActivity(account)

                                30080 -> {
                                    mView?.showError(SLApplication.CONTEXT.getString(R.string.Login_error_incorrect_password, data?.remainTimes))
                                }

                                30079 -> {
                                    mView?.showError(SLApplication.CONTEXT.getString(R.string.Login_error_locked, data?.lockMinutes))
                                }
                            }
                        }
                    }
            }
            // Runs once withContext returns, after either the success or the failure branch.
            mView?.hideLoading()
            Constants.DONT_NEED_JUMP = false
        }
    }

    override fun checkLoginState() {
        launch {
            withContext(backgroundContext) {
                braritroRepository.getLoginState()
            }.let {
                if (it) mView?.navigateToMainActivity()
            }
        }
    }

}
