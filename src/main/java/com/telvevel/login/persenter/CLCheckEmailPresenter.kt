/*
 * Runs the email verification step of login: requesting a code by email, then checking the entered
 * code to activate the account. Each request runs inside launch on a lazily created repository
 * client, and parseData callbacks report the result back to the view. Every view call goes through
 * getView()?, so results arriving with no view attached are dropped.
 */
package com.telvevel.login.persenter

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.data.net.req.SendVerificationReq
import com.braritro.common.data.net.res.SendVerificationRes
import com.braritro.nethttplib.utils.parseData
import com.telvevel.login.activity.interfaces.ICLCheckEmailView
import com.telvevel.login.net.CLRepositoryLoginClient
import com.telvevel.login.net.req.CheckVerificationReq
import com.telvevel.login.persenter.interfaces.ICLCheckEmailPresenter

class CLCheckEmailPresenter(view: ICLCheckEmailView) : BasePresenter<ICLCheckEmailView>(view), ICLCheckEmailPresenter {


    private val repository by lazy { CLRepositoryLoginClient() }

    override fun sendVerificationCode(email: String, s: String?, i: Int) {
        getView()?.showLoading()
        val req=SendVerificationReq(1,email,i)
        // userId is only set when s is non-null; otherwise the request keeps its constructor
        // default.
        if (s!=null){
            req.userId=s
        }
        launch {
            val sendVerificationCodeReq= repository.sendVerificationCode(req)
            sendVerificationCodeReq.parseData(getView()?.getToastContext()){
                setOnSuccess { _, res, _ ->
                    getView()?.onSendVerificationSuccess(res?.verificationCodeNum)
                    // The countdown starts only on success, after the view has received
                    // verificationCodeNum.
                    getView()?.onCountDownStart()
                }
                // Hides the loading indicator that was shown before the request.
                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    /**
     * Unlike sending, activation shows no loading indicator and sets no completion callback.
     */
    override fun onActiveAccount(verificationCode: String, email: String, verificationCodeNum: String) {
        val activeAccountReq = CheckVerificationReq(verificationCode, email,verificationCodeNum)
        launch {
            val activeAccountRes = repository.activeAccount(activeAccountReq)
            activeAccountRes.parseData(getView()?.getToastContext()){
                // The view gets the third callback argument, not the parsed response body.
                setOnSuccess { _, _, s ->
                    getView()?.onActiveAccountSuccess(s)
                }
            }
        }
    }

    override fun onPresentDestroy() {

    }


}
