package com.braritro.commonbusinesslib.plant.presenter.activity

internal class MeshStationEditComplete(presenter: MasterAddPlantPresenter)
                : () -> Unit{
    val presenter = presenter
    override fun invoke() {
        // Does nothing when the view is null; otherwise dismisses loading.
        presenter.view?.dismissLoading()
    }

}
