/*
 * On a successful edit, calls the view's addStationSucceed, the same method the add success uses,
 * and ignores all response values.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

internal class MeshStationEditSuccess(val presenter: MasterAddPlantPresenter)
                : (Int?, Any?, String?) -> Unit{

    override fun invoke(code: Int?, data: Any?, msg: String?) {
        presenter.view?.addStationSucceed()
    }

}
