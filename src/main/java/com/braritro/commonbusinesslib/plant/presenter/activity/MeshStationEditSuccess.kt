package com.braritro.commonbusinesslib.plant.presenter.activity

internal class MeshStationEditSuccess(presenter: MasterAddPlantPresenter)
                : (Int?, Any?, String?) -> Unit{

    val presenter = presenter
    override fun invoke(code: Int?, data: Any?, msg: String?) {
        // Edit success reports through addStationSucceed, as add does; the response is ignored.
        presenter.view?.addStationSucceed()
    }

}
