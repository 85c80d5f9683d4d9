package com.braritro.solaxhomestorage.presenter.home

import com.braritro.commonui.view.ToastUtils
import com.braritro.solaxhomestorage.ui.fragment.interfaces.IHSHomeView

internal class SiteListErrorCallback(
    private val presenter: HsHomePresenter
) : (Throwable, String) -> Unit {

    /**
     * Loading is hidden first. The toast is skipped when the view or its toast context is null.
     */
    override fun invoke(e: Throwable, errorMsg: String) {
        (presenter.getView() as IHSHomeView?)?.dismissLoading()
        (presenter.getView() as IHSHomeView?)?.getToastContext()?.let { ToastUtils.showErrorMsg(it, errorMsg) }
    }
}
