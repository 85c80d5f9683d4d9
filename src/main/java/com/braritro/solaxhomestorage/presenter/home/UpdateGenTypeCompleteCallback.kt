package com.braritro.solaxhomestorage.presenter.home

import com.braritro.solaxhomestorage.ui.fragment.interfaces.IHSHomeView

internal class UpdateGenTypeCompleteCallback(
    private val presenter: HsHomePresenter
) : () -> Unit {

    /**
     * Refreshes the gen type display, then hides loading. Skipped when the view is null.
     */
    override fun invoke() {
        (presenter.getView() as IHSHomeView?)?.showGenType()
        (presenter.getView() as IHSHomeView?)?.dismissLoading()
    }
}
