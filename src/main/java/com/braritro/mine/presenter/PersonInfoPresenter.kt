/*
 * Drives a profile screen through its view interface. It shows the cached user and refetches the
 * details, uploads a picked image and then sets it as the avatar, and logs the user out. Each
 * network call runs inside launch. Results reach the screen only through safe calls on view, so
 * nothing is drawn once the view is null.
 */
package com.braritro.mine.presenter

import android.content.Context
import android.net.Uri
import com.braritro.common.data.net.res.ImgRes
import com.braritro.common.data.user.CLRepositoryUserClient
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.umeng.PowerUmConfig
import com.braritro.common.util.FileProviderUtil
import com.braritro.common.util.JumpActivityUtils
import com.braritro.mine.net.CLRepositoryLogoutClient
import com.braritro.mine.presenter.interfaces.IPersonInfoPresenter
import com.braritro.mine.ui.activity.view.IPersonInfoView
import com.braritro.nethttplib.utils.parseData

class PersonInfoPresenter constructor(view: IPersonInfoView) : BasePresenter<IPersonInfoView>(view),
    IPersonInfoPresenter {
    private val repository by lazy {
        CLRepositoryUserClient()
    }
    private val logoutRepository by lazy {
        CLRepositoryLogoutClient()
    }

    /**
     * On success, both the screen and CLUserManager's cached user are replaced with the fetched
     * bean. Failures are ignored, and dismissLoading runs on completion even when no loader was
     * shown.
     */
    private fun showUserNeedLoading(needLoading: Boolean) {
        if (needLoading) view?.showLoading()
        launch {
            repository.getUserDetail().parseData {
                setOnSuccess { _, bean, _ ->
                    bean?.also {
                        view?.showUser(it)
                        CLUserManager.refreshUser(it)
                    }
                }
                setOnFailed { _, _, _ ->
                }
                setOnComplete {
                    view?.dismissLoading()
                }
            }
        }
    }

    /**
     * Second step after an upload. The upload result must carry both url and filePath. filePath is
     * sent to updateImage, and url is passed to the view on success.
     */
    fun updateAvatar(res: ImgRes?) {
        if (res?.url == null || res.filePath == null) {
            view?.onImageUpdateFail("update error")
            return
        }
        view?.showLoading()
        launch {
            repository.updateImage(res.filePath!!).parseData(view?.getToastContext()) {
                setOnSuccess { _, _, _ ->
                    view?.onImageUpdateSucceed(res.url!!)
                }
                setOnComplete {
                    view?.dismissLoading()
                }
            }
        }
    }

    override fun showUser() {
        val user = CLUserManager.user
        // A null or empty username counts as no user, so the loader is shown during the fetch.
        // With a cached user, the screen fills at once and refreshes without a loader.
        val hasUser = user?.username?.isNotEmpty() == true
        if (hasUser) {
            view?.showUser(user!!)
        }
        showUserNeedLoading(!hasUser)
    }

    override fun updateImage(context: Context, fileUri: Uri) {
        view?.showLoading()
        val filePath = fileUri.path ?: return
        var finalFilePath = filePath
        // Paths containing /document or content are resolved through FileProviderUtil, falling
        // back to the raw Uri path when that returns null.
        if (filePath.contains("/document") || filePath.contains("content")) {
            finalFilePath = FileProviderUtil.getFileUriPath(context, fileUri) ?: filePath
        }
        launch {
            repository.uploadImg(finalFilePath).parseData(view?.getToastContext()) {
                setOnSuccess { _, res, _ ->
                    updateAvatar(res)
                }
                setOnComplete {
                    view?.dismissLoading()
                }
            }
        }
    }

    override fun logout() {
        launch {
            // The logout is marked as user-initiated before the request. Sign-off and the jump to
            // login run in the completion callback rather than only on success.
            JumpActivityUtils.setLogoutByUserSelf()
            logoutRepository.loginOut().parseData(view?.getToastContext()) {
                setOnComplete {
                    PowerUmConfig.onProfileSignOff()
                    JumpActivityUtils.jumpToLoginActivityWithErrorAndRemovePushService("")
                    view?.dismissLoading()
                }
            }
        }
    }

    override fun onPresentDestroy() {
    }
}
