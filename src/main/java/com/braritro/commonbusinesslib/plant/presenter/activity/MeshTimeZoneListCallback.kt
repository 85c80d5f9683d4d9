/*
 * Wires the mesh time-zone list request to the presenter's handlers. The caller's nullable
 * timeZone goes to the success handler along with the presenter, and this class only stores and
 * forwards it.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.braritro.commonbusinesslib.plant.net.res.MeshTimeZoneListRes
import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal class MeshTimeZoneListCallback(
    val presenter: MasterAddPlantPresenter,
    val timeZone: String?
) : (HttpTaskCallback<MeshTimeZoneListRes>) -> Unit {
    override fun invoke(parseData: HttpTaskCallback<MeshTimeZoneListRes>) {
        parseData.onSuccess = MasterAddPlantPresenterMeshTimeZoneListSuccess(presenter, timeZone)
        parseData.onComplete = MasterAddPlantPresenterMeshTimeZoneListComplete(presenter)
    }
}
