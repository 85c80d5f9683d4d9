/*
 * Sends a nickname change to the server through one of two repositories and reports the outcome to
 * the bound view. Each update shows a loading indicator, launches the request in a coroutine,
 * passes the response through parseData, and hands a non-null result to the view's success
 * callback. Every view call goes through getView(), so it is skipped when no view is attached.
 */
package com.braritro.solaxhomestorage.presenter.mine.share

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.commonbusinesslib.settings.account.net.RepositoryUnionUserAccount
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.UpdatePlantOwnerUserNameReq
import com.braritro.nethttplib.utils.parseData
import com.braritro.solaxhomestorage.net.RepositoryMePlantShareClientHs
import com.braritro.solaxhomestorage.net.req.UpdateMemberInfoReq
import com.braritro.solaxhomestorage.presenter.mine.share.interfaces.IHSModifyNickPresenter
import com.braritro.solaxhomestorage.ui.activity.mine.share.interfaces.IHSModifyNickView

class HSModifyNickPresenter(view: IHSModifyNickView) : BasePresenter<IHSModifyNickView>(view),
    IHSModifyNickPresenter {

    /**
     * Both repositories are created lazily on first use and belong to this presenter instance.
     */
    private val plantShareRepository by lazy { RepositoryMePlantShareClientHs() }
    private val unionUserRepository by lazy { RepositoryUnionUserAccount() }

    override fun updateInviteUserInfo(
        shareCode: String,
        inviteRecordId: String,
        nick: String,
        role: Int?
    ) {
        val req = UpdateMemberInfoReq(shareCode, inviteRecordId, nick, role)
        // Loading is shown before launching, and it is hidden only in the completion handler, not
        // the success handler.
        getView()?.showLoading()
        launch {
            plantShareRepository.updateInviteUserInfo(req).parseData(getView()?.getToastContext()) {
                setOnSuccess { _, result, _ ->
                    result?.let {
                        getView()?.updateInviteUserInfoSuccess(result)
                    }
                }
                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    override fun updatePlantOwnerUserName(userName: String) {
        val req = UpdatePlantOwnerUserNameReq(userName)
        getView()?.showLoading()
        launch {
            unionUserRepository.updatePlantOwnerNickName(req)
                .parseData(getView()?.getToastContext()) {
                    setOnSuccess { _, result, _ ->
                        result?.let {
                            // Owner-name updates reuse the invite-member success callback, so the
                            // view cannot tell which request finished.
                            getView()?.updateInviteUserInfoSuccess(result)
                        }
                    }
                    setOnComplete {
                        getView()?.dismissLoading()
                    }
                }
        }
    }

    /**
     * Nothing is released when the presenter is destroyed.
     */
    override fun onPresentDestroy() {

    }
}
