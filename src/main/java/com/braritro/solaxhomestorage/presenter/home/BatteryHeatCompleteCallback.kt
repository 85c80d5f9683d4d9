/*
 * Dismisses the view's loading indicator when the battery heat request completes.
 */
package com.braritro.solaxhomestorage.presenter.home

internal class BatteryHeatCompleteCallback(
    private val presenter: HsHomePresenter
) : () -> Unit {
    override fun invoke() {
        presenter.getView()?.dismissLoading()
    }
}
