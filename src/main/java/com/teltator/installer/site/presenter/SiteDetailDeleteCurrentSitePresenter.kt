/*
 * Runs the delete-current-site screen. It reads the login token, relation id and user id from
 * SLRepository, sends delete, user-lookup and verification-code requests, and reports the results
 * to the contract view. Each public method launches a coroutine and does its repository work
 * inside backgroundContext. It then switches to mainDispatcher before calling mView or the lookup
 * callback. Every view call goes through mView?, so when mView is null the update is skipped.
 */
package com.teltator.installer.site.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.exception.BusinessException
import com.teltator.installer.data.network.req.DelSiteReq
import com.teltator.installer.data.network.req.QueryUserByRelIdReq
import com.teltator.installer.data.network.req.SendCodeReq
import com.teltator.installer.data.network.req.SendInstallCodeReq
import com.teltator.installer.data.network.resp.QueryUserByRelIdResp
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.site.contract.SiteDetailDeleteCurrentSiteContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Both injected dispatchers are also handed to BasePresenter. From there the class inherits
 * launch, backgroundContext and mView. mainDispatcher is kept as a field so that results can be
 * switched back to it from inside backgroundContext.
 */
class SiteDetailDeleteCurrentSitePresenter(
    @param:Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @param:Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : BasePresenter<SiteDetailDeleteCurrentSiteContract.View>(ioDispatcher, mainDispatcher),
    SiteDetailDeleteCurrentSiteContract.Presenter {

    /**
     * A null verificationCodeNum is sent as an empty string, so DelSiteReq always gets a non-null
     * value. On success the repository result goes straight to showDelSiteResult, and the delete
     * button is not re-enabled on that path.
     */
    override fun delSite(
        verifyCode: String,
        siteId: String,
        userId: String,
        verifyType: Int,
        verificationCodeNum: String?,
    ) {
        launch {
            withContext(backgroundContext) {
                braritroRepository.delSite(
                    braritroRepository.getSLLoginToken(),
                    DelSiteReq(verifyCode, siteId, userId, verifyType, verificationCodeNum ?: "")
                )
                    .onSuccess {
                        withContext(mainDispatcher) {
                            mView?.showDelSiteResult(it)
                        }
                    }
                    .onFailure {
                        // Every failure re-enables the delete button and shows the error hint; a
                        // BusinessException also shows its message.
                        when (it) {
                            is HttpException -> {
                                withContext(mainDispatcher) {
                                    mView?.changeDeleteButtonClickable(true)
                                    mView?.showOrDismissErrorHint(true)
                                }
                            }

                            is BusinessException -> {
                                withContext(mainDispatcher) {
                                    mView?.showError(it.message!!)
                                    mView?.changeDeleteButtonClickable(true)
                                    mView?.showOrDismissErrorHint(true)
                                }
                            }

                            else -> {
                                withContext(mainDispatcher) {
                                    mView?.changeDeleteButtonClickable(true)
                                    mView?.showOrDismissErrorHint(true)
                                }
                            }
                        }
                    }
            }

        }
    }

    /**
     * Both ids are read inside backgroundContext, and the callback is invoked there too, not on
     * mainDispatcher. A caller that updates views from this callback must switch context itself.
     */
    override fun getRelIdAndUserId(callback: (relIdAnduserED: Pair<String, String>) -> Unit) {
        launch {
            withContext(backgroundContext) {
                callback(Pair(braritroRepository.getRelId(), braritroRepository.getUserID()))
            }
        }
    }

    /**
     * The login token is fetched again for this request rather than cached, as in the other
     * methods.
     */
    override fun queryUserByRelId(
        queryUserByRelIdReq: QueryUserByRelIdReq,
        callback: (MutableList<QueryUserByRelIdResp>?) -> Unit
    ) {
        launch {
            withContext(backgroundContext) {
                braritroRepository.queryUserByRelId(
                    braritroRepository.getSLLoginToken(),
                    queryUserByRelIdReq
                )
                    .onSuccess {
                        // The result is copied into a new mutable list and handed over on
                        // mainDispatcher. On failure nothing is reported, so the callback does not
                        // run at all.
                        withContext(mainDispatcher) {
                            callback(it.toMutableList())
                        }
                    }
                    .onFailure {
                    }
            }
        }
    }

    override fun sendCode(
        accountType: Int,
        codeType: Int,
        userId: String,
        userName: String,
        zoneCode: String?,
    ) {
        // The loading indicator is shown before the request. It is hidden only after the whole
        // backgroundContext block returns, including delivery of a successful result.
        launch {
            mView?.showLoading()

            withContext(backgroundContext) {
                braritroRepository.sendCode(
                    braritroRepository.getSLLoginToken(),
                    SendCodeReq(accountType, codeType, userName, userId, zoneCode)
                )
                    .onSuccess {
                        withContext(mainDispatcher) {
                            // A null code result reaches the view as an empty string.
                            mView?.showSendCodeResult(it ?: "")
                        }
                    }
                    .onFailure {
                    }
            }

            mView?.hideLoading()
        }
    }

    override fun sendInstallCode(scene: String, userId: String) {
        launch {
            mView?.showLoading()

            withContext(backgroundContext) {
                braritroRepository.sendInstallCode(
                    braritroRepository.getSLLoginToken(),
                    SendInstallCodeReq(scene, userId)
                )
                    .onSuccess {
                        withContext(mainDispatcher) {
                            // The result is converted with toString and passed to the same view
                            // method that sendCode uses, so both code paths share one display.
                            mView?.showSendCodeResult(it.toString())
                        }
                    }
                    .onFailure {
                    }
            }

            // This runs after the request completes, on either the success or the failure path.
            mView?.hideLoading()
        }
    }
}
