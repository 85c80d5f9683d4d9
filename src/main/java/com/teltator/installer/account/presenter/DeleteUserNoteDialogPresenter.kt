/*
 * Runs the delete-user dialog: each presenter call launches a coroutine, fetches the login token
 * from the repository on the background context, sends one request and switches to the main
 * dispatcher to update the view. The two delete calls either show the deletion result or re-enable
 * the confirm button with an error hint. The two code-sending calls wrap their request in a
 * loading indicator. The view is reached through the nullable mView, so when it is null each
 * update does nothing.
 */
package com.teltator.installer.account.presenter

import com.teltator.installer.account.contract.DeleteUserNoteDialogContract
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.exception.BusinessException
import com.teltator.installer.data.network.req.DelBusinessReq
import com.teltator.installer.data.network.req.DelEndUserReq
import com.teltator.installer.data.network.req.SendCodeReq
import com.teltator.installer.data.network.req.SendInstallCodeReq
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Both dispatchers go to BasePresenter and are kept for this class's own withContext switches;
 * launch, backgroundContext and mView are not declared here and come from the BasePresenter side.
 */
class DeleteUserNoteDialogPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository,
) : BasePresenter<DeleteUserNoteDialogContract.View>(ioDispatcher, mainDispatcher), DeleteUserNoteDialogContract.Presenter {

    /**
     * The token lookup and the delete request both run on backgroundContext. On success only
     * showDeleteResult is called, so the confirm button stays as the view left it.
     */
    override fun delBusiness(verifyType: Int, verificationCodeNum: String?, verifyCode: String, userId: String) {
        launch {
            withContext(backgroundContext) {
                val sLLoginToken = braritroRepository.getSLLoginToken()
                val delBusinessResult =
                    braritroRepository.delBusiness(
                        sLLoginToken,
                        DelBusinessReq(verifyType, verificationCodeNum, verifyCode, userId)
                    )
                // getOrThrow cannot throw here because isSuccess was checked first; a failed
                // Result skips this block and is handled below.
                if (delBusinessResult.isSuccess) {
                    val blResult = delBusinessResult.getOrThrow()
                    withContext(mainDispatcher) {
                        mView?.showDeleteResult(blResult)
                    }
                }
                // Business errors also show their message; any other failure re-enables the
                // confirm button and shows the error hint.
                delBusinessResult.exceptionOrNull()?.apply {
                    if (this !is BusinessException) {
                        withContext(mainDispatcher) {
                            mView?.changeConfirmClickable(true)
                            mView?.showOrDismissErrorHint(true)
                        }
                    } else {
                        withContext(mainDispatcher) {
                            // A business exception with a null message reaches showError as an
                            // empty string through orEmpty; the button and hint updates match the
                            // other branch.
                            mView?.showError(message.orEmpty())
                            mView?.changeConfirmClickable(true)
                            mView?.showOrDismissErrorHint(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds its request from only the code and the user id, with no verify type or code number as
     * in delBusiness, then follows the same success and failure path.
     */
    override fun delEndUser(verifyCode: String, userId: String) {
        launch {
            withContext(backgroundContext) {
                val sLLoginToken = braritroRepository.getSLLoginToken()
                val delEndUserResult = braritroRepository.delEndUser(sLLoginToken, DelEndUserReq(verifyCode, userId))
                if (delEndUserResult.isSuccess) {
                    val blResult = delEndUserResult.getOrThrow()
                    withContext(mainDispatcher) {
                        mView?.showDeleteResult(blResult)
                    }
                }
                // Same failure handling as delBusiness: every failure updates the view.
                delEndUserResult.exceptionOrNull()?.apply {
                    if (this !is BusinessException) {
                        withContext(mainDispatcher) {
                            mView?.changeConfirmClickable(true)
                            mView?.showOrDismissErrorHint(true)
                        }
                    } else {
                        withContext(mainDispatcher) {
                            mView?.showError(message.orEmpty())
                            mView?.changeConfirmClickable(true)
                            mView?.showOrDismissErrorHint(true)
                        }
                    }
                }
            }
        }
    }

    override fun sendCode(accountType: Int?, codeType: Int?, username: String, userId: String, zoneCode: String?) {
        launch {
            // showLoading runs on the coroutine's own context before the background switch, and
            // hideLoading runs after the background block returns, whether or not the Result
            // succeeded.
            mView?.showLoading()
            withContext(backgroundContext) {
                val sLLoginToken = braritroRepository.getSLLoginToken()
                val sendCodeResult =
                    braritroRepository.sendCode(sLLoginToken, SendCodeReq(accountType, codeType, username, userId, zoneCode))
                // A failed Result is dropped without any view call, so in that case the view only
                // sees loading stop.
                if (sendCodeResult.isSuccess) {
                    // getOrNull with the fallback below maps a successful but null value to an
                    // empty string before it reaches the view.
                    val result = sendCodeResult.getOrNull()
                    withContext(mainDispatcher) {
                        mView?.showPhoneSendCodeResult(result ?: "")
                    }
                }
            }
            mView?.hideLoading()
        }
    }

    override fun sendInstallCode(scene: String, userId: String) {
        launch {
            mView?.showLoading()
            withContext(backgroundContext) {
                val sLLoginToken = braritroRepository.getSLLoginToken()
                val sendCodeResult =
                    braritroRepository.sendInstallCode(sLLoginToken, SendInstallCodeReq(scene, userId))
                if (sendCodeResult.isSuccess) {
                    // Unlike sendCode, the success value goes to showSendCodeResult as it is, with
                    // no fallback.
                    val result = sendCodeResult.getOrThrow()
                    withContext(mainDispatcher) {
                        mView?.showSendCodeResult(result)
                    }
                }
            }
            mView?.hideLoading()
        }
    }
}
