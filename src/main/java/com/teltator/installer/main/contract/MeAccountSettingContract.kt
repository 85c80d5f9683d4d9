/*
 * Account-settings MVP contract: the presenter loads user, department and union user info, updates
 * the icon, logs out and refreshes the cache, and the view gets a callback for each result.
 */
package com.teltator.installer.main.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.resp.DepartmentInfoResp
import com.teltator.installer.data.network.resp.InstallRefreshCacheResp
import com.teltator.installer.data.network.resp.InstallUserInfoResp
import com.teltator.installer.data.network.resp.UnionUserInfoResp

interface MeAccountSettingContract {
    interface View : IView {
        /**
         * Four View methods have empty default bodies, so implementers must override only
         * navigateToLoginActivity and getUserInfoUnion.
         */
        fun showAccountSettingInfo(userInfo: InstallUserInfoResp) {}
        fun showDepartmentBusinessInfo(departmentInfoResp: DepartmentInfoResp) {}
        fun onUpdateIconSucceed(iconType: Int) {}
        fun navigateToLoginActivity()
        fun showRefreshCacheResult(installRefreshCacheResp: InstallRefreshCacheResp) {}
        fun getUserInfoUnion(unionUserInfoResp: UnionUserInfoResp)

    }

    interface Presenter : IPresenter<MeAccountSettingContract.View> {
        fun getUserInfo()
        fun getDepartmentInfo()
        fun updateIcon(type: Int)
        fun logout()
        fun refreshCache()
        fun getUserInfoUnion()
    }
}
