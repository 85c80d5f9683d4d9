/*
 * Wires the station-detail fetch so that success passes the parsed station to the view for display
 * and completion dismisses loading. This callback sets no failure or error handler.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal class MeshStationGetCallback(val presenter: MasterAddPlantPresenter)
    :(HttpTaskCallback<MeshStationAddReq>) -> Unit {

    /**
     * The station fetch is parsed as MeshStationAddReq.
     */
    override fun invoke(parseData: HttpTaskCallback<MeshStationAddReq>) {
        parseData.onSuccess = MeshStationGetSuccess(presenter)
        parseData.onComplete = MeshStationGetComplete(presenter)
    }

}
