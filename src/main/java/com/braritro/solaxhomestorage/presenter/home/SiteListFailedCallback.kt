/*
 * Handles a site list request that came back with a failure result: dismisses loading on the view
 * and toasts the message.
 */
package com.braritro.solaxhomestorage.presenter.home

import com.braritro.common.BraritroApplication
import com.braritro.commonui.view.ToastUtils
import com.braritro.solaxhomestorage.net.res.SiteListResp

internal class SiteListFailedCallback(
    private val presenter: HsHomePresenter
) : (Int?, String?, SiteListResp?) -> Unit {

    override fun invoke(code: Int?, msg: String?, resp: SiteListResp?) {
        presenter.getView()?.dismissLoading()
        presenter.getView()?.getToastContext()?.let {
            // A null msg falls back to the common toast_error string, read from the application
            // context, but the toast still needs the view's context.
            ToastUtils.showErrorMsg(
                it,
                msg ?: BraritroApplication.context.resources.getString(com.braritro.commonui.R.string.toast_error)
            )
        }
    }
}
