/*
 * Fetches account data through the repository and hands each result to a callback supplied by the
 * caller. Each method launches a coroutine and makes its repository call inside backgroundContext.
 * The two network methods switch to mainDispatcher only to deliver a successful Result. On failure
 * no callback runs, so the caller gets no signal.
 */
package com.teltator.installer.account.presenter

import com.teltator.installer.core.base.IView
import com.teltator.installer.account.contract.AccountContract
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.GetUserPageReq
import com.teltator.installer.data.network.resp.FirmBusinessTreeResp
import com.teltator.installer.data.network.resp.UserPageResp
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both dispatchers are also passed to BasePresenter, and mainDispatcher is kept here for
 * delivering results.
 */
class AccountPresenter(
    @Dispatcher(AppDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main)
    private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository,
) : AccountContract.Presenter, BasePresenter<IView>(ioDispatcher, mainDispatcher) {

    /**
     * The callback runs inside backgroundContext rather than on mainDispatcher, so a caller that
     * touches views must switch threads itself.
     */
    override fun getAccountType(callback: (Int) -> Unit) {
        launch {
            withContext(backgroundContext) {
                callback(braritroRepository.getUserType())
            }
        }
    }

    override fun getFirmBusinessTree(callback: (FirmBusinessTreeResp) -> Unit) {
        launch {
            withContext(backgroundContext) {
                val token = braritroRepository.sLLoginToken
                val response = braritroRepository.getFirmBusinessTree(token)
                // getOrThrow below cannot throw because isSuccess was checked first.
                if (response.isSuccess) {
                    withContext(mainDispatcher) {
                        callback(response.getOrThrow())
                    }
                }
                // Failures are ignored
                response.onFailure { }
            }
        }
    }

    override fun getUserPage(pageNo: Int, loginName: String?, callback: (UserPageResp) -> Unit) {
        launch {
            withContext(backgroundContext) {
                val token = braritroRepository.sLLoginToken
                // pageNo goes into the request unchecked, and a null loginName is passed through
                // as is.
                val request = GetUserPageReq(pageNo,loginName = loginName)
                val response = braritroRepository.getUserPage(token, request)
                if (response.isSuccess) {
                    withContext(mainDispatcher) {
                        callback(response.getOrThrow())
                    }
                }
                // Failures are ignored
                response.onFailure { }
            }
        }
    }
}
