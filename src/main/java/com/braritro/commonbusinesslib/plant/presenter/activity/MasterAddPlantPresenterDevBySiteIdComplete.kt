/*
 * Hides the loading indicator when the device-by-site request completes, and does nothing if no
 * view is attached.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

internal class MasterAddPlantPresenterDevBySiteIdComplete(val presenter: MasterAddPlantPresenter) :
    () -> Unit {
    override fun invoke() {
        presenter.view?.dismissLoading()
    }
}
