/*
 * Wires the edit-station request so that success reports through the same addStationSucceed view
 * call that adding uses, and completion dismisses loading.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal class MeshStationEditCallback(val presenter: MasterAddPlantPresenter)
    : (HttpTaskCallback<Any>) -> Unit {
    override fun invoke(parseData: HttpTaskCallback<Any>) {
        parseData.onSuccess = MeshStationEditSuccess(presenter)
        parseData.onComplete = MeshStationEditComplete(presenter)
    }

}
