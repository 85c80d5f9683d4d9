/*
 * Warning dialog contract for transferring a site to a receptor id. The view gets a result string
 * plus a success flag, and siteDetail also takes an installerMode flag.
 */
package com.teltator.installer.site.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView

class TransferSiteWarningDialogContract {
    interface View : IView {
        fun showTransferSiteResult(result: String,success:Boolean)
    }

    interface Presenter : IPresenter<View> {
        fun transferSite(siteId: String, receptorId: String)
        fun siteDetail(siteId: String, installerMode: Boolean)
    }
}
