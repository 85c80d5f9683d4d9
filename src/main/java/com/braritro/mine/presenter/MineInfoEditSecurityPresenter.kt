/*
 * Runs the security-info edit screen: it requests a verification code, then submits an email or
 * username change with that code. Each method shows loading on the view, runs its repository
 * request inside launch, routes the parsed result to view callbacks and dismisses loading from the
 * parseData completion handler. Both repositories are created lazily on first use.
 */
package com.braritro.mine.presenter

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.data.net.CLRepositoryCommonClient
import com.braritro.common.data.user.CLRepositoryUserClient
import com.braritro.mine.presenter.interfaces.IMineInfoEditSecurityPresenter
import com.braritro.mine.ui.activity.view.IMineInfoEditSecurityView
import com.braritro.nethttplib.utils.parseData

class MineInfoEditSecurityPresenter(view: IMineInfoEditSecurityView) :
    BasePresenter<IMineInfoEditSecurityView>(view), IMineInfoEditSecurityPresenter {
    private val repository by lazy { CLRepositoryCommonClient() }

    private val userRepository by lazy { CLRepositoryUserClient() }

    override fun sendVerificationCode(username: String,codeType:Int) {
        view?.showLoading()
        launch {
            val data = repository.sendVerificationCode(username, codeType)
            // A null response skips parsing entirely, so none of the handlers below run.
            data?.parseData {
                // A null payload t reports nothing to the view; otherwise its verificationCodeNum
                // is passed on as the success value.
                setOnSuccess { _, t, _ ->
                    t?.let { data ->
                        view?.sendCode(true, data.verificationCodeNum)
                    }
                }
                // The server message is shown when present, otherwise the fixed "send fail" text.
                setOnFailed { c, m, _ ->
                    view?.sendCode(false, m ?: "send fail")
                }
                setOnComplete {
                    view?.dismissLoading()
                }
            }
        }
    }

    override fun updateEmail(code: String, newEmail: String, verificationCodeNum: String) {
        view?.showLoading()
        launch {
            val data =
                userRepository.updateSecurityEmail(code, newEmail, verificationCodeNum)
            // Unlike sendVerificationCode, this passes the view's toast context to parseData and
            // sets no failure handler, so success only signals updateSuccess.
            data.parseData(view?.getToastContext()) {
                setOnSuccess { c, t, m ->
                    view?.updateSuccess()
                }
                setOnComplete {
                    view?.dismissLoading()
                }
            }
        }
    }

    override fun updateUserName(code: String, newUserName: String, verificationCodeNum: String) {
        view?.showLoading()
        launch {
            val data = userRepository.updateSecurityUserName(
                code, newUserName, verificationCodeNum
            )

            data.parseData(view?.getToastContext()) {
                setOnSuccess { c, t, m ->
                    view?.updateSuccess()
                }
                setOnComplete {
                    view?.dismissLoading()
                }
            }
        }
    }

    override fun onPresentDestroy() {

    }
}
