/*
 * Me-tab MVP contract: the presenter loads user info and message status and can update that
 * status, and the view shows both and navigates to the account, settings and template screens.
 */
package com.teltator.installer.main.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.resp.InstallUserInfoResp

interface MeFragmentContract {
    interface View : IView {
        fun showUserInfo(userInfo: InstallUserInfoResp?)
        fun navigateToMeAccountSettingActivity()
        fun navigateToSettingActivity()
        fun navigateToMeDeviceSettingTemplateActivity()
        fun showMsgStatus(msgStatus: Boolean)
    }

    interface Presenter : IPresenter<MeFragmentContract.View> {
        fun getUserInfo()
        fun getMsgStatus()
        fun updateMsgStatus()
    }
}
