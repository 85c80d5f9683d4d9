/*
 * On a successful add-station response, notifies the view and ignores the code, data and message
 * arguments.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

internal class MeshStationAddSuccess(val presenter: MasterAddPlantPresenter)
                : (Int?, Any?, String?) -> Unit {
    override fun invoke(code: Int?, data: Any?, msg: String?) {
        presenter.view?.addStationSucceed()
    }
}
