/*
 * Contract between a service screen and its presenter. The presenter loads banners, reports phone
 * info, sets the pair protocol and fetches permissions, and the view receives banners, user info,
 * the report result and the permission data.
 */
package com.teltator.installer.support.contract

import android.content.Context
import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.req.ReportUserPhoneInfo
import com.teltator.installer.data.network.resp.HomeBannerResp
import com.teltator.installer.data.network.resp.InstallUserInfoResp
import com.braritro.commonbusinesslib.settings.account.net.res.hs.ModelDisplayRes

interface ServiceConstract {
    interface View : IView {
        fun showBanner(result: List<HomeBannerResp>)
        fun getUserInfo(result: InstallUserInfoResp?)
        fun reportUserPhoneInfoResult(result: Boolean)

        /**
         * The permission flag is always given, but the model display result and the login message
         * may both be null.
         */
        fun showPermissionsList(
            permissionFlag: Boolean,
            modelResp: ModelDisplayRes?,
            loginMsg: String?
        )
    }

    interface Presenter : IPresenter<View> {
        fun loadBanner()
        fun getJwtToken()
        fun reportUserPhoneInfo(request: ReportUserPhoneInfo)
        fun setPairProtocol()

        fun getPermissionsList(context: Context)

    }
}
