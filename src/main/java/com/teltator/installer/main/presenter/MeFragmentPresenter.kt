package com.teltator.installer.main.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.UpdateMsgStatusReq
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.main.contract.MeFragmentContract
import com.braritro.common.manager.user.installer.InstallUserManager
import com.braritro.common.manager.user.installer.bean.InstallUserAccountBean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeFragmentPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository,
) : BasePresenter<MeFragmentContract.View>(ioDispatcher,mainDispatcher), MeFragmentContract.Presenter {

    /**
     * Fetches the unread count off the main thread; on a failed result the view is left unchanged.
     */
    override fun getMsgStatus() {
        launch {
            withContext(backgroundContext) {
                val result = braritroRepository.getSLLoginToken().let { slLoginToken ->
                    braritroRepository.getMsgStatus(slLoginToken)
                }
                if (result.isSuccess){
                    val resp = result.getOrThrow()
                    // View calls move to the main dispatcher, and a null mView (view not attached)
                    // skips them. A null unreadCount counts as zero, so it shows as no unread
                    // messages.
                    withContext(mainDispatcher) {
                        // true when there are no unread messages
                        mView?.showMsgStatus((resp.unreadCount ?: 0) <= 0)
                    }
                }
                val exceptionOrNull = result.exceptionOrNull()
            }
        }
    }

    override fun getUserInfo() {
        launch {
            withContext(backgroundContext) {
                val result = braritroRepository.getSLLoginToken().let { slLoginToken ->
                    braritroRepository.getUserInfo(slLoginToken)
                }
                if (result.isSuccess) {
                    val resp = result.getOrNull()
                    // A null response still yields an account bean, with all three fields null.
                    val installerUser = InstallUserAccountBean(
                        resp?.email,
                        resp?.contacterNumber,
                        resp?.loginName,
                    )
                    // The shared installer user is refreshed on the background context, before the
                    // view gets the response.
                    InstallUserManager.refreshInstallerUser(installerUser)
                    withContext(mainDispatcher) {
                        mView?.showUserInfo(resp)
                    }
                }
                val exceptionOrNull = result.exceptionOrNull()
            }
        }
    }

    override fun updateMsgStatus() {
        launch {
            withContext(backgroundContext) {
                // The request carries the repository's current userID and consultKey alongside the
                // login token.
                val result = braritroRepository.getSLLoginToken().let { slLoginToken ->
                    val updateMsgStatusReq =
                        UpdateMsgStatusReq(
                            braritroRepository.userID,
                            braritroRepository.consultKey
                        )
                    braritroRepository.updateMsgStatus(slLoginToken, updateMsgStatusReq)
                }
                val isSuccess = result.isSuccess
                val exceptionOrNull = result.exceptionOrNull()
            }
        }
    }
}
