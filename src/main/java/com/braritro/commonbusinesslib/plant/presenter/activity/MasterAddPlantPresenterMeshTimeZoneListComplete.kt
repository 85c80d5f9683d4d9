/*
 * Hides the loading indicator when the time zone list request completes, if a view is attached.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

internal class MasterAddPlantPresenterMeshTimeZoneListComplete(val presenter: MasterAddPlantPresenter) :
    () -> Unit {
    override fun invoke() {
        presenter.view?.dismissLoading()
    }
}
