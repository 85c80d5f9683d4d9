/*
 * Wires the device-by-site request's HTTP callback to four handler objects that share one
 * presenter, so success, failure, error and completion all report back through that presenter's
 * view.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.braritro.commonbusinesslib.plant.net.res.GetDevBySiteIdRes
import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal class MasterAddPlantPresenterDevBySiteIdCallback(val presenter: MasterAddPlantPresenter) :
    (HttpTaskCallback<GetDevBySiteIdRes>) -> Unit {
    override fun invoke(parseData: HttpTaskCallback<GetDevBySiteIdRes>) {
        parseData.setOnSuccess(MasterAddPlantPresenterDevBySiteIdSuccess(presenter))
        parseData.setOnFailed(MasterAddPlantPresenterDevBySiteIdFailed(presenter))
        parseData.setOnError(MasterAddPlantPresenterDevBySiteIdError(presenter))
        parseData.setOnComplete(MasterAddPlantPresenterDevBySiteIdComplete(presenter))
    }
}
