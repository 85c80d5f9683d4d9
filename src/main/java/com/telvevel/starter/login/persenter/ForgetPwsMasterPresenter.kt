/*
 * Drives a password-recovery screen: it looks up the accounts linked to a username and requests
 * email or phone verification codes through a lazily created login repository. Each request
 * follows the same path: show loading, run the repository call inside launch, and let parseData
 * dispatch to success, failure or completion callbacks that report back to the view. Loading is
 * dismissed in the completion callback. The only state kept is the code returned by the last
 * successful phone request.
 */
package com.telvevel.starter.login.persenter

import com.braritro.common.BraritroApplication
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.nethttplib.utils.parseData
import com.telvevel.starter.login.activity.interfaces.IForgetPwsMasterView
import com.telvevel.starter.login.net.master.CLRepositoryMasterLoginClient
import com.telvevel.starter.login.net.master.req.SendVerificationMasterReq
import com.telvevel.starter.login.persenter.interfaces.IForgetPwsMasterPresenter
import com.solaryaan.R

class ForgetPwsMasterPresenter(V: IForgetPwsMasterView) :
    BasePresenter<IForgetPwsMasterView>(V),
    IForgetPwsMasterPresenter {

    private val repository by lazy { CLRepositoryMasterLoginClient() }

    /**
     * Set only by the success callback of sendMasterPhoneVerificationCode; it stays null until
     * then.
     */
    var verificationCodeNum: String? = null

    override fun onPresentDestroy() {

    }

    /**
     * 根据用户名获取关联的账号列表
     */
    override fun masterAcList(username: String) {
        // A blank username returns at once, so no loading indicator is shown and no request is
        // made.
        if (username.isEmpty()) {
            return
        }
        getView()?.showLoading()
        launch {
            val response = repository.acList(username)
            // Every view call goes through getView()?, so the result is silently dropped when
            // getView() returns null.
            response.parseData(getView()?.getToastContext()) {
                setOnSuccess {_,data,_->
                    getView()?.onMasterAcListBack(data)
                }
                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    /**
     * 发送邮箱验证码，用户名为空时使用邮箱
     */
    override fun sendMasterEmailVerificationCode(
        url: String, username: String, email: String, acType: Int
    ) {
        getView()?.showLoading()
        var realUsername = username
        if (realUsername.isEmpty()) {
            realUsername = email
        }
        val req = SendVerificationMasterReq(1, acType, email, realUsername)
        launch {
            val response = repository.sendVerificationCode(url, req)
            response.parseData(getView()?.getToastContext()) {
                setOnSuccess{_,_,_->
                    getView()?.onMasterVerificationCode(url, username, email, "")
                }
                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    override fun sendMasterPhoneVerificationCode(
        verifyType: Int,
        phoneNum: String,
        zoneCode: String,
        username: String
    ) {
        getView()?.showLoading()
        launch {
            val response = repository.reqGetPhoneRegCode(verifyType.toString(), "5", phoneNum, zoneCode, "")
            response.parseData(getView()?.getToastContext()) {
                setOnSuccess{_,code,_->
                    this@ForgetPwsMasterPresenter.verificationCodeNum = code
                    getView()?.onPhoneVerificationCodeSuccess(username, zoneCode,
                        phoneNum, code)
                }
                // When the server gives no message, a localized network-error string is shown
                // instead.
                setOnFailed{_,msg,_->
                    msg?.let {
                        getView()?.showToastFailure(it)
                    }?: kotlin.run {
                        getView()?.showToastFailure( BraritroApplication.context.getString(R.string.string_toast_mater_net_error))
                    }
                }
                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
            getView()?.dismissLoading()
        }
    }
}
