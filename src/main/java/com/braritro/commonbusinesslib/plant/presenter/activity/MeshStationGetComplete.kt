/*
 * Dismisses loading when the station-detail fetch completes, and is skipped if the presenter's
 * view is null.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

internal class MeshStationGetComplete(val presenter: MasterAddPlantPresenter)
    : () -> Unit{
    override fun invoke() {
        presenter.view?.dismissLoading()
    }

}
