/*
 * Presents the email verification and activation flow against two backends, a master login client
 * and a V5 login client, and reports results back to an IModifyEmailView. Every request first
 * shows loading, then runs its network call inside launch and ends by dismissing loading and
 * calling a view callback or showing a toast. Master calls hand their response to parseData with
 * success and complete callbacks. V5 calls instead check isFailure and then branch on the response
 * code. The V5 base URL falls back to V5RetrofitClient.getEv() when none is given.
 */
package com.telvevel.starter.login.persenter

import com.braritro.common.BraritroApplication
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.nethttplib.utils.parseData
import com.braritro.nethttplib.v5.V5RetrofitClient
import com.telvevel.starter.login.activity.interfaces.IModifyEmailView
import com.telvevel.starter.login.net.master.CLRepositoryMasterLoginClient
import com.telvevel.starter.login.net.master.req.ConfirmEmailReq
import com.telvevel.starter.login.net.master.req.VerificationCodeMasterReq
import com.telvevel.starter.login.net.v5.CLRepositoryV5LoginClient
import com.telvevel.starter.login.persenter.interfaces.IModifyEmailPresenter
import com.solaryaan.R

class ModifyEmailPresenter(view: IModifyEmailView) : BasePresenter<IModifyEmailView>(view), IModifyEmailPresenter {

   /**
    * Both clients are lazy, so each is built only when its first request runs.
    */
   private val repository by lazy { CLRepositoryMasterLoginClient() }
   private val repositoryV5 by lazy { CLRepositoryV5LoginClient() }


   override fun onPresentDestroy() {

   }

   /**
    * The caller supplies the full url. Success calls resRegCodeSucceed, the same callback
    * reqV5RegCode uses, so the view can treat either backend's code-sent result alike.
    */
   override fun verificationCode(url: String, email: String, type: Int) {
      getView()?.showLoading()
      val req = VerificationCodeMasterReq(type, email)
      launch {
         repository.verificationCode(url, req)
            .parseData(this@ModifyEmailPresenter.view?.getToastContext()) {
               setOnSuccess { code, message, data ->
                  getView()?.resRegCodeSucceed()
               }
               // Loading is dismissed in the complete callback, not the success one, so hiding it
               // does not depend on the success branch.
               setOnComplete {
                  getView()?.dismissLoading()
               }
            }
      }
   }

   /**
    * On success the dialog is closed before the success toast is shown.
    */
   override fun reqMasterActive(url: String, email: String, verificationCode: String) {
      getView()?.showLoading()
      val req = ConfirmEmailReq(email, verificationCode)
      launch {
         repository.confirmEmail(url, req)
            .parseData(this@ModifyEmailPresenter.view?.getToastContext()) {
               setOnSuccess { code, message, data ->
                  getView()?.finishedDialog()
                  getView()?.showToastSuccess(BraritroApplication.context.getString(R.string.string_master_successfully))
               }
               setOnComplete {
                  getView()?.dismissLoading()
               }
            }
      }
   }

   override fun reqV5Active(
      regV5BaseUrl: String?,
      tokenId: String,
      loginName: String,
      code: String
   ) {
      getView()?.showLoading()
      launch {
         // A null or empty base URL falls back to V5RetrofitClient.getEv(), and the fixed path is then
         // appended to whichever base is chosen.
         val baseUrl = if (regV5BaseUrl.isNullOrEmpty()) {
            V5RetrofitClient.getEv()
         } else {
            regV5BaseUrl
         }
         val res = repositoryV5.reqV5Active(
            "$baseUrl/proxy/loginnew/active", tokenId, loginName, code
         )
         // Loading is hidden before the result is checked, so it is dismissed whether the call
         // failed, succeeded or returned no result.
         getView()?.dismissLoading()
         if (res.isFailure) {
            getView()?.showToastFailure(BraritroApplication.context.getString(R.string.string_toast_mater_net_error))
            return@launch
         }
         // A null result produces no callback or toast at all.
         res.result?.let {
            // 0: activated, 1: wrong verification code, otherwise activation failed
            when (it.code) {
               0 -> getView()?.onActiveAccountSuccess()
               1 -> getView()?.showToastFailure(BraritroApplication.context.getString(R.string.string_master_verificationcodeerror))
               else -> getView()?.showToastFailure(BraritroApplication.context.getString(R.string.string_master_activation_failed))
            }
         }
      }

   }

   override fun reqV5RegCode(regV5BaseUrl: String?, email: String) {
      getView()?.showLoading()
      launch {
         // This is the same base URL fallback as in reqV5Active.
         val baseUrl = if (regV5BaseUrl.isNullOrEmpty()) {
            V5RetrofitClient.getEv()
         } else {
            regV5BaseUrl
         }
         val res = repositoryV5.regCode(
            "$baseUrl/proxy/loginnew/registerCode", email
         )
         getView()?.dismissLoading()
         if (res.isFailure) {
            getView()?.showToastFailure(BraritroApplication.context.getString(R.string.string_toast_mater_net_error))
            return@launch
         }
         res.result?.let {
            // The code is compared as the string "0" here, while reqV5Active matches the integer
            // 0. Any other code shows the server message, or the email-send-failed string when the
            // message is null.
            if (it.code == "0"){
               getView()?.resRegCodeSucceed()
            } else {
               getView()?.showToastFailure(it.message?: BraritroApplication.context.getString( R.string.string_master_emailsendfailed))
            }
         }
      }
   }
}
