package com.braritro.solaxhomestorage.presenter.home

import com.braritro.solaxhomestorage.ui.fragment.interfaces.IHSHomeView

internal class IgnoreMeterTipCompleteCallback(
    private val presenter: HsHomePresenter
) : () -> Unit {

    /**
     * Updates the meter-ignore view, then hides loading. Does nothing if the view is gone.
     */
    override fun invoke() {
        (presenter.getView() as IHSHomeView?)?.showNoMeterIgnore()
        (presenter.getView() as IHSHomeView?)?.dismissLoading()
    }
}
