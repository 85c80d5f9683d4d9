/*
 * On completion, calls showNoMeterIgnore and then dismissLoading on the presenter's view; both
 * calls are skipped while no view is attached.
 */
package com.braritro.solaxhomestorage.presenter.home


internal class IgnoreMeterTipCompleteCallback(
    private val presenter: HsHomePresenter
) : () -> Unit {

    override fun invoke() {
        presenter.getView()?.showNoMeterIgnore()
        presenter.getView()?.dismissLoading()
    }
}
