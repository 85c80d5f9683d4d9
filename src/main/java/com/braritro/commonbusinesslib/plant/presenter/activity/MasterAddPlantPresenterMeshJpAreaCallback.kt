/*
 * Registers only success and completion handlers for the Japan area request: the success handler
 * passes the area list to the view, and completion dismisses loading.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.braritro.common.data.net.res.MeshJapanListRes
import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal class MasterAddPlantPresenterMeshJpAreaCallback(val presenter: MasterAddPlantPresenter) :
    (HttpTaskCallback<MeshJapanListRes>) -> Unit {
    override fun invoke(parseData: HttpTaskCallback<MeshJapanListRes>) {
        parseData.setOnSuccess(MasterAddPlantPresenterMeshJpAreaSuccess(presenter))
        parseData.setOnComplete(MasterAddPlantPresenterMeshJpAreaComplete(presenter))
    }
}
