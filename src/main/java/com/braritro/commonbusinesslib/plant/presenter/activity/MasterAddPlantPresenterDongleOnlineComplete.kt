/*
 * Hides the loading indicator once the dongle online status request completes, if a view is
 * attached.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

internal class MasterAddPlantPresenterDongleOnlineComplete(val presenter: MasterAddPlantPresenter) :
    () -> Unit {
    override fun invoke() {
        presenter.view?.dismissLoading()
    }
}
