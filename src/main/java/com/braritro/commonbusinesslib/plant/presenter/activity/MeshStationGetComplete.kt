package com.braritro.commonbusinesslib.plant.presenter.activity

internal class MeshStationGetComplete(presenter: MasterAddPlantPresenter)
    : () -> Unit{
    val presenter = presenter
    override fun invoke() {
        // Does nothing if the view is null when the request completes.
        presenter.view?.dismissLoading()
    }

}
