/*
 * Declares the delete-site screen. The view shows the deletion and code-sending outcomes and
 * toggles an error hint and the delete button. The presenter deletes a site, looks up users by rel
 * id and sends verification codes. Only showDelSiteResult is required, and the other view hooks
 * default to empty bodies.
 */
package com.teltator.installer.site.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.req.QueryUserByRelIdReq
import com.teltator.installer.data.network.resp.QueryUserByRelIdResp

class SiteDetailDeleteCurrentSiteContract {
    interface View : IView {
        fun showDelSiteResult(result: Boolean)

        fun showSendCodeResult(verifyCodeNum: String) {
        }

        //if show error hint
        fun showOrDismissErrorHint(show: Boolean) {

        }

        //if delete Btn clickable
        fun changeDeleteButtonClickable(clickable: Boolean) {

        }
    }

    interface Presenter : IPresenter<View> {
        /**
         * code is nullable, so a deletion request can be made with no verification code.
         */
        fun delSite(siteId: String, relId: String, customerId: String, sendToMeType: Int, code: String?)
        fun getRelIdAndUserId(callback: (Pair<String, String>) -> Unit)
        fun queryUserByRelId(
            queryUserByRelIdReq: QueryUserByRelIdReq,
            callback: (installerUserList: MutableList<QueryUserByRelIdResp>?) -> Unit
        )
        fun sendInstallCode(accountName:String,countryCode:String)
        fun sendCode(
            type: Int,
            channel: Int,
            countryCode: String,
            phoneNumber: String,
            extra: String? = "",
        )
    }
}
