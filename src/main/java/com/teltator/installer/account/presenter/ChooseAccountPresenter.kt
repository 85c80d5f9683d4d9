/*
 * Presenter for choosing an account to transfer an end user to. It checks an email's format
 * locally, then asks the repository whether it is valid and which users match. It also loads the
 * firm business tree, reads the user id and submits the transfer. Each remote call fetches the
 * login token inside backgroundContext, then switches to mainDispatcher to hand the result to
 * mView or a callback. Only success results reach the view.
 */
package com.teltator.installer.account.presenter

import com.teltator.installer.R
import com.teltator.installer.SLApplication
import com.teltator.installer.account.bean.TransferTargetCheckedBean
import com.teltator.installer.account.contract.ChooseAccountContract
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.TransferEndUserReq
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.braritro.common.MatchUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChooseAccountPresenter(
    @Dispatcher(AppDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main)
    private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) :
    BasePresenter<ChooseAccountContract.View>(ioDispatcher, mainDispatcher),
    ChooseAccountContract.Presenter {

    /**
     * The format check runs before any network call, so a malformed address never reaches the
     * repository and the view gets the failure message synchronously.
     */
    override fun checkEmail(email: String) {
        // 1.先判断这个邮箱是不是符合正确的格式
        if (!MatchUtils.isEmail(email)) {
            val msg =
                SLApplication.CONTEXT.resources.getString(R.string.string_email_format_error)
            mView?.checkEmailFailure(msg)
            return
        }

        launch {
            withContext(backgroundContext) {
                val user = braritroRepository.getSLLoginToken()
                val relId = braritroRepository.relId
                // relId is read from the repository at call time and sent with the token and
                // email.
                val result = braritroRepository.checkEmail(user, email, relId)

                result.onSuccess {
                    withContext(mainDispatcher) {
                        // isValid is nullable, so both false and null take the failure branch,
                        // which reuses the local format-error text.
                        if (it.isValid == true) {
                            // A null userList becomes an empty list, so checkEmailSuccess always
                            // receives a non-null list.
                            mView?.checkEmailSuccess(it.userList ?: ArrayList())
                        } else {
                            //不符合
                            val msg =
                                SLApplication.CONTEXT.resources.getString(R.string.string_email_format_error)
                            mView?.checkEmailFailure(msg)
                        }
                    }
                }
            }
        }
    }

    override fun getFirmBusinessTree(
        query: String,
        callback: (data: ArrayList<TransferTargetCheckedBean>?) -> Unit
    ) {
        launch {
            withContext(backgroundContext) {
                val user = braritroRepository.getSLLoginToken()
                val result = braritroRepository.getFirmBusinessTree(
                    user
                )
                result.onSuccess { list ->
                    val data = mView?.getAllFirms(list, query)
                    withContext(mainDispatcher) {
                        callback(data)
                    }
                }
            }
        }
    }

    override fun getUserId(callback: (data: String) -> Unit) {
        launch {
            withContext(backgroundContext){
                val userId = braritroRepository.userID
                // Unlike the other methods, this callback runs in backgroundContext without
                // switching to mainDispatcher.
                callback(userId)
            }
        }
    }

    override fun transferEndUser(transferEndUserReq: TransferEndUserReq) {
        launch {
            withContext(backgroundContext) {
                val user = braritroRepository.getSLLoginToken()
                val result = braritroRepository.transferEndUser(
                    user,
                    transferEndUserReq
                )
                // The success payload is passed unchanged to showTransferResult on the main
                // dispatcher.
                result.onSuccess { list ->
                    withContext(mainDispatcher) {
                        mView?.showTransferResult(list)
                    }
                }
            }
        }
    }
}
