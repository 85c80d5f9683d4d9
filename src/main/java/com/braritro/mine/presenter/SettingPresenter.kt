/*
 * Logs the user out. The logout is first marked as the user's own choice, then the logout request
 * is sent. In onComplete the analytics profile is signed off, the app jumps to login with an empty
 * error while removing push service, and loading is dismissed.
 */
package com.braritro.mine.presenter

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.umeng.PowerUmConfig
import com.braritro.common.util.JumpActivityUtils
import com.braritro.mine.net.CLRepositoryLogoutClient
import com.braritro.mine.presenter.interfaces.ISettingPresenter
import com.braritro.mine.ui.activity.view.ISettingView
import com.braritro.nethttplib.utils.parseData

class SettingPresenter(view: ISettingView) : BasePresenter<ISettingView>(view),
    ISettingPresenter {
    private val logoutRepository: CLRepositoryLogoutClient by lazy { CLRepositoryLogoutClient() }

    override fun onPresentDestroy() {

    }

    override fun logout() {
        launch {
            // The flag is set before the request, so it is already in place when onComplete jumps
            // to login.
            JumpActivityUtils.setLogoutByUserSelf()
            logoutRepository.loginOut().parseData(view?.getToastContext()) {
                // No onSuccess handler is set, so the whole local sign-out is done in onComplete.
                onComplete = {
                    PowerUmConfig.onProfileSignOff()
                    JumpActivityUtils.jumpToLoginActivityWithErrorAndRemovePushService("")
                    view?.dismissLoading()
                }
            }
        }
    }

}
