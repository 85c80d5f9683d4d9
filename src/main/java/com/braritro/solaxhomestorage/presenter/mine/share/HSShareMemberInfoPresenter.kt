/*
 * Presenter for the member-sharing screen that turns each user action into a call on a share
 * repository and reports the outcome back to the view. Every public method builds a request object
 * from its arguments, shows a loading indicator, and starts a coroutine with launch that calls the
 * matching repository method. The result goes through parseData with the view's toast context:
 * non-null success data is handed to one view callback, and the complete handler hides the loader.
 * The view is fetched through getView() at every step, so if it is null no view call is made.
 * Leaving a plant also posts an event on LiveEventBus.
 */
package com.braritro.solaxhomestorage.presenter.mine.share

import com.braritro.common.base.constrct.BasePresenter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.nethttplib.utils.parseData
import com.braritro.solaxhomestorage.net.RepositoryMePlantShareClientHs
import com.braritro.solaxhomestorage.net.req.DeleteMemberInfoReq
import com.braritro.solaxhomestorage.net.req.GetShareCodeReq
import com.braritro.solaxhomestorage.net.req.GetShareMemberInfoReq
import com.braritro.solaxhomestorage.net.req.GetSiteOwnerUserReq
import com.braritro.solaxhomestorage.net.req.QuashShareCodeReq
import com.braritro.solaxhomestorage.net.req.UpdateMemberInfoReq
import com.braritro.solaxhomestorage.presenter.mine.share.interfaces.IHSShareMemberInfoPresenter
import com.braritro.solaxhomestorage.ui.activity.mine.share.interfaces.IHSShareMemberInfoView

/**
 * 描述：用户分享管理
 */
class HSShareMemberInfoPresenter(view: IHSShareMemberInfoView) :
    BasePresenter<IHSShareMemberInfoView>(view), IHSShareMemberInfoPresenter {

    /**
     * Created on first use and then reused by every request from this presenter.
     */
    private val plantShareRepository by lazy { RepositoryMePlantShareClientHs() }
    override fun onPresentDestroy() {
    }

    override fun getInviteRecordInfo(inviteRecordId: String, shareCode: String) {
        val req = GetShareMemberInfoReq(inviteRecordId, shareCode)
        getView()?.showLoading()
        launch {
            val apiResult = plantShareRepository.getInviteRecordInfo(req)
            apiResult.parseData(getView()?.getToastContext()) {
                // Success with null data is silently dropped; the view only hears that loading
                // ended.
                setOnSuccess { _, data, _ ->
                    data?.let { getView()?.showMemberInfo(it) }

                }
                // Registered for each request so the loader shown before launch is hidden again.
                setOnComplete { getView()?.dismissLoading() }
            }
        }
    }

    override fun updateInviteUserInfo(
        shareCode: String,
        inviteRecordId: String,
        nick: String,
        authType: Int,
    ) {
        val req = UpdateMemberInfoReq(shareCode, inviteRecordId, nick, authType)
        getView()?.showLoading()
        launch {
            val apiResult = plantShareRepository.updateInviteUserInfo(req)
            apiResult.parseData(getView()?.getToastContext())
            {
                setOnSuccess { _, data, _ ->
                    data?.let {
                        // authType comes from this method's argument rather than the response, so
                        // the view gets back the permission level it asked for.
                        getView()?.updateInviteUserInfoSuccess(it, authType)
                    }
                }
                setOnComplete { getView()?.dismissLoading() }
            }
        }
    }

    override fun exitInviteUser(inviteRecordId: String, shareCode: String) {
        val req = DeleteMemberInfoReq(inviteRecordId, shareCode)
        getView()?.showLoading()
        launch {
            val apiResult = plantShareRepository.exitInviteUser(req)
            apiResult.parseData(getView()?.getToastContext())
            {
                setOnSuccess { _, data, _ ->
                    data?.let {
                        // Posted before the view callback under the key "share_code_exit_plant",
                        // so other observers of this key learn that the plant was left even if
                        // this view is gone; deleteInviteUser posts no such event.
                        LiveEventBus.get("share_code_exit_plant", Boolean::class.java)
                            .post(true)
                        // Exit reuses the delete callback, so the view treats leaving and removal
                        // the same way.
                        getView()?.deleteInviteUserSuccess(it)
                    }
                }
                setOnComplete { getView()?.dismissLoading() }
            }
        }
    }

    /**
     * Sends the same request type as exitInviteUser to a different repository call, and notifies
     * only this view.
     */
    override fun deleteInviteUser(inviteRecordId: String, shareCode: String) {
        val req = DeleteMemberInfoReq(inviteRecordId, shareCode)
        getView()?.showLoading()
        launch {
            val apiResult = plantShareRepository.deleteInviteUser(req)
            apiResult.parseData(getView()?.getToastContext())
            {
                setOnSuccess { _, data, _ ->
                    data?.let {
                        getView()?.deleteInviteUserSuccess(it)
                    }
                }
                setOnComplete { getView()?.dismissLoading() }
            }
        }
    }

    override fun getSiteMajorUserInfo(siteId: String) {
        // Here the loader is shown before the request is built; both steps run before launch, so
        // the order has no effect on the call.
        getView()?.showLoading()
        val req = GetSiteOwnerUserReq(siteId)
        launch {
            val apiResult = plantShareRepository.getSiteMajorUserInfo(req)
            apiResult.parseData(getView()?.getToastContext())
            {
                setOnSuccess { _, data, _ ->
                    data?.let {
                        getView()?.updateOwnerInfoSuccess(it)
                    }
                }
                setOnComplete { getView()?.dismissLoading() }
            }

        }
    }

    override fun deleteShareCode(shareCode: String) {
        val req = QuashShareCodeReq(shareCode)
        getView()?.showLoading()
        launch {
            val apiResult = plantShareRepository.deleteShareCode(req)
            apiResult.parseData(getView()?.getToastContext())
            {
                setOnSuccess { _, data, _ ->
                    data?.let {
                        getView()?.deleteShareCodeSuccess(it)
                    }
                }
                setOnComplete { getView()?.dismissLoading() }
            }
        }
    }

    override fun getShareCode(siteId: String, type: Int, shareCode: String) {
        val req = GetShareCodeReq(siteId, type, shareCode)
        getView()?.showLoading()
        launch {
            val apiResult = plantShareRepository.getShareCode(req)
            apiResult.parseData(getView()?.getToastContext())
            {
                setOnSuccess { _, data, _ ->
                    data?.let {
                        // The returned share code data is handed over unchanged for the view to
                        // show or use.
                        getView()?.getShareCodeResult(it)
                    }
                }
                setOnComplete { getView()?.dismissLoading() }
            }
        }
    }
}
