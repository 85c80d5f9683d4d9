/*
 * Lets the user attach an email address to an account in two steps: sendVerificationCode requests
 * a code for the address, then addEmail submits the address with that code. Both methods follow
 * the same pattern: show loading, launch a coroutine on the repository call, and hand the result
 * to parseData. The success callback notifies the view, and the complete callback hides the
 * loading indicator.
 */
package com.telvevel.starter.login.persenter

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.data.net.req.SendVerificationReq
import com.braritro.nethttplib.utils.parseData
import com.telvevel.login.net.CLRepositoryLoginClient
import com.telvevel.starter.login.activity.interfaces.IAddEmailMasterView
import com.telvevel.starter.login.net.master.CLRepositoryMasterLoginClient
import com.telvevel.starter.login.net.master.req.UserAddEmailReq
import com.telvevel.starter.login.persenter.interfaces.IAddEmailMasterPresenter

class AddEmailMasterPresenter(V: IAddEmailMasterView) : BasePresenter<IAddEmailMasterView>(V),
    IAddEmailMasterPresenter {
    /**
     * Built lazily, so no client is created until the first addEmail call.
     */
    private val repository: CLRepositoryMasterLoginClient by lazy {
        CLRepositoryMasterLoginClient()
    }
    /**
     * A separate client whose only use here is sending the verification code.
     */
    private val essRepository by lazy {
        CLRepositoryLoginClient()
    }

    override fun addEmail(email: String, verificationCode: String, verificationCodeNum: String) {
        getView()?.showLoading()
        // verificationCodeNum pairs with the code number that sendVerificationCode passes to the
        // view through onSendVerificationSuccess.
        val req = UserAddEmailReq(
            email,
            verificationCode,
            verificationCodeNum,
            1
        )
        launch {
            repository.unionUserAddEmail(req).parseData(getView()?.getToastContext()) {
                setOnSuccess { _, _, _ ->
                    getView()?.onAddSucceed()
                }
                setOnComplete { getView()?.dismissLoading() }
            }
        }
    }

    override fun sendVerificationCode(email: String, userId: String?) {
        getView()?.showLoading()
        val req = SendVerificationReq(1, email, 2)
        // userId is written only when it is non-null, so a null argument leaves the request's own
        // default in place.
        userId?.let {
            req.userId = it
        }
        launch {
            essRepository.sendVerificationCodeWithLogin(req).parseData(getView()?.getToastContext()) {
                // data may be null, in which case the view receives a null code number; the
                // countdown starts either way.
                setOnSuccess { _, data,_ ->
                    getView()?.onSendVerificationSuccess(data?.verificationCodeNum)
                    getView()?.onCountDownStart()
                }
                setOnComplete { getView()?.dismissLoading() }
            }
        }
    }

    /**
     * There is nothing to release here.
     */
    override fun onPresentDestroy() {

    }

}
