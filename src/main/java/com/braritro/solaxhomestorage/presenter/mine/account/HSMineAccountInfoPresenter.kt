/*
 * Backs the account-info screen by loading the current user's profile, changing the avatar type
 * and logging out. Each action runs a repository request inside launch, and its result is handled
 * through parseData success and completion callbacks. The user cached by HSLocalUserManager is the
 * shared state: it is overwritten or patched after a successful request, and only then is the view
 * told to redisplay. Every request shows a loading indicator first and dismisses it in the
 * completion callback.
 */
package com.braritro.solaxhomestorage.presenter.mine.account

import android.text.TextUtils
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.data.net.req.UpdBasicMsgReq
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.util.JumpActivityUtils
import com.braritro.commonbusinesslib.settings.account.net.RepositoryUnionUserAccount
import com.braritro.language.MultiLanguageHelper
import com.braritro.nethttplib.utils.parseData
import com.braritro.solaxhomestorage.presenter.mine.account.interfaces.IHSMineAccountInfoPresenter
import com.braritro.solaxhomestorage.ui.activity.mine.account.interfaces.IHSMineAccountInfoView

class HSMineAccountInfoPresenter(view: IHSMineAccountInfoView) :
    BasePresenter<IHSMineAccountInfoView>(view),
    IHSMineAccountInfoPresenter {

    /**
     * Created on first use, so building the presenter does no repository work.
     */
    private val userRepository by lazy { RepositoryUnionUserAccount() }

    override fun showUser() {
        val user = HSLocalUserManager.getV5User()
        // A user counts as cached only when it exists and has a non-empty loginName.
        val hasUserLocal = null != user && !TextUtils.isEmpty(user.loginName)
        if (hasUserLocal) {
            getView()?.showUser()
        }
        // The remote fetch always runs; with a cached user already shown, it refreshes without a
        // loading indicator.
        val needDownloadUser = !hasUserLocal
        showUserNeedLoading(needDownloadUser)
    }

    /**
     * 显示用户信息，并且是否需要显示loading
     */
    private fun showUserNeedLoading(needDownload: Boolean) {
        if (needDownload) {
            getView()?.showLoading()
        }
        launch {
            userRepository.getUserInfo().parseData {
                setOnSuccess { _, data, _ ->
                    data?.let {
                        HSLocalUserManager.recoverMeUserInfo(it)
                        getView()?.showUser()
                    }
                }
                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    override fun updateIcon(index: Int) {
        getView()?.showLoading()
        launch {
            userRepository.updBasicMsg(
                UpdBasicMsgReq(
                    MultiLanguageHelper.getLongLanguage(),
                    tempType = null,
                    userImageType = index
                )
            ).parseData(getView()?.getToastContext()) {
                // The local avatar tag changes only after the server accepts the update; if no
                // user is cached, only the view is notified.
                setOnSuccess { _, _, _ ->
                    HSLocalUserManager.apply {
                        getV5User()?.let {
                            it.userImageTag = index
                            refreshV5User(it)
                        }
                    }
                    getView()?.onUpdateIconSucceed(index)
                }
                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    override fun onPresentDestroy() {
    }

    override fun logout() {
        getView()?.showLoading()
        launch {
            // The logout is flagged as user-initiated before the request is sent.
            JumpActivityUtils.setLogoutByUserSelf()
            userRepository.loginOut().parseData {
                // Login navigation sits in the completion callback, not in success.
                setOnComplete {
                    getView()?.dismissLoading()
                    JumpActivityUtils.jumpToLoginActivityWithErrorAndRemovePushService("")
                }
            }
        }
    }
}
