package com.braritro.commonbusinesslib.plant.presenter.activity

import com.braritro.commonbusinesslib.plant.net.res.MeshTimeZoneListRes
import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal class MeshTimeZoneListCallback(
    presenter: MasterAddPlantPresenter,
    timeZone: String?
) : (HttpTaskCallback<MeshTimeZoneListRes>) -> Unit {
    val presenter = presenter
    val timeZone = timeZone
    /**
     * Only success and completion are set here; timeZone is handed to the success handler along
     * with the presenter.
     */
    override fun invoke(parseData: HttpTaskCallback<MeshTimeZoneListRes>) {
        parseData.onSuccess = MasterAddPlantPresenterMeshTimeZoneListSuccess(presenter, timeZone)
        parseData.onComplete = MasterAddPlantPresenterMeshTimeZoneListComplete(presenter)
    }
}
