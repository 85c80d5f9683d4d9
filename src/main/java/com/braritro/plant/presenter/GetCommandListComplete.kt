/*
 * Dismisses the loading indicator once the command-list request completes.
 */
package com.braritro.plant.presenter

internal class GetCommandListComplete(
    private val presenter: MaintenancePresenter,
) :
    () -> Unit {

    override fun invoke() {
        presenter.getView()?.dismissLoading()

    }

}
