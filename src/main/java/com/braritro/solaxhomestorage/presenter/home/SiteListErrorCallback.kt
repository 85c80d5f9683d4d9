/*
 * Handles a site list request that threw: dismisses loading and toasts errorMsg, skipping the
 * toast when the view or its toast context is null.
 */
package com.braritro.solaxhomestorage.presenter.home

import com.braritro.commonui.view.ToastUtils

internal class SiteListErrorCallback(
    private val presenter: HsHomePresenter
) : (Throwable, String) -> Unit {

    override fun invoke(e: Throwable, errorMsg: String) {
        presenter.getView()?.dismissLoading()
        presenter.getView()?.getToastContext()?.let { ToastUtils.showErrorMsg(it, errorMsg) }
    }
}
