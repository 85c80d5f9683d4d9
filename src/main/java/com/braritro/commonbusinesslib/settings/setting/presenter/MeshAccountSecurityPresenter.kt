/*
 * Loads the signed-in user's account details for the account security screen and picks the user
 * store by app business type. showUser first shows any locally cached user, then always starts a
 * network fetch. The fetch writes the returned login name, email and phone into the matching user
 * manager and tells the view to redraw. A loading indicator is shown only when no local user
 * existed, and onComplete dismisses it.
 */
package com.braritro.commonbusinesslib.settings.setting.presenter

import android.text.TextUtils

import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.manager.user.installer.InstallUserManager
import com.braritro.commonbusinesslib.settings.account.net.RepositoryUnionUserAccount
import com.braritro.commonbusinesslib.settings.setting.activity.interfaces.IMeshAccountSecurityView
import com.braritro.commonbusinesslib.settings.setting.presenter.interfaces.IMeshAccountSecurityPresenter
import com.braritro.nethttplib.utils.parseData

class MeshAccountSecurityPresenter(view: IMeshAccountSecurityView) : BasePresenter<IMeshAccountSecurityView>(view),IMeshAccountSecurityPresenter {

    /**
     * Created on the first fetch and kept for the presenter's lifetime.
     */
    private val unionUserRepository by lazy {
        RepositoryUnionUserAccount()
    }

    override fun onPresentDestroy() {
    }

    /**
     * loading only decides whether the spinner is shown; dismissLoading is still called from
     * onComplete when loading was false.
     */
    private fun showUserNeedLoading(loading: Boolean) {

        if (loading)
            view?.showLoading()

        launch {
            unionUserRepository.getUserInfo().parseData {
                // A null response body skips both the store update and the view refresh.
                onSuccess = { _, res, _ ->
                    res?.let { resData ->
                        when (AppTypeManager.getAppBusinessTye()) {
                            MasterBusinessType.TYPE_POWER_APP -> {
                                // If no power-app user is cached, the fetched fields are dropped,
                                // but the view is still told to redraw.
                                CLUserManager.user?.let { user ->
                                    user.username = resData.loginName
                                    user.email = resData.email
                                    user.phone = resData.phone
                                    user.zoneCode = resData.zoneCode
                                    CLUserManager.refreshUser(user)
                                }
                            }
                            MasterBusinessType.TYPE_INSTALLER_APP -> {
                                InstallUserManager.getInstallUser()?.let { user ->
                                    user.contacterNumber = resData.phone
                                    user.email = resData.email
                                    user.loginName = resData.loginName
                                    InstallUserManager.refreshInstallerUser(user)
                                }
                            }
                            else -> {
                                // Other app types pass the whole response to the HS manager
                                // instead of copying single fields.
                                HSLocalUserManager.recoverMeUserInfo(resData)
                            }
                        }
                        //更新界面
                        view?.showUser()
                    }
                }
                onComplete = {
                    view?.dismissLoading()
                }
            }
        }
    }

    override fun showUser() {
        when (AppTypeManager.getAppBusinessTye()) {
            MasterBusinessType.TYPE_POWER_APP -> {
                val user = CLUserManager.user
                // A cached user with an empty username counts as absent: for example, username ""
                // gives hasLocalUser false, so nothing is shown yet and the fetch runs with the
                // spinner.
                val hasLocalUser = user != null && !TextUtils.isEmpty(user.username)
                if (hasLocalUser) {
                    //展示本地数据
                    view?.showUser()
                }
                showUserNeedLoading(!hasLocalUser)
            }

            // The installer app always shows local data first, even when none is cached, and
            // fetches without a spinner.
            MasterBusinessType.TYPE_INSTALLER_APP -> {
                //展示本地数据
                view?.showUser()
                showUserNeedLoading(false)
            }

            else -> {
                val user = HSLocalUserManager.getV5User()
                // Same check as the power app, keyed on the V5 user's loginName.
                val hasLocalUser = user != null && !TextUtils.isEmpty(user.loginName)
                if (hasLocalUser) {
                    //展示本地数据
                    view?.showUser()
                }
                showUserNeedLoading(!hasLocalUser)
            }
        }

    }

}
