package com.braritro.commonbusinesslib.plant.presenter.activity

internal class NmiCheckNumsComplete(presenter: MasterAddPlantPresenter)
            : () -> Unit {
    val presenter = presenter
    override fun invoke() {
        // Does nothing when the view is null; otherwise dismisses the loading state.
        presenter.view?.dismissLoading()
    }

}
