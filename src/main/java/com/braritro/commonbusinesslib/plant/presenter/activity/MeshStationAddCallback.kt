/*
 * Wires the add-station request so that success tells the view the station was added and
 * completion dismisses loading.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal class MeshStationAddCallback(val presenter: MasterAddPlantPresenter)
    : (HttpTaskCallback<Any>) -> Unit {
    override fun invoke(parseData: HttpTaskCallback<Any>) {
        parseData.onSuccess = MeshStationAddSuccess(presenter)
        parseData.onComplete = MeshStationAddComplete(presenter)
    }
}
