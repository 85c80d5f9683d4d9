/*
 * Wires the NMI checksum request so that success sends the response's checkSum to the view,
 * failure and error go to handlers that do nothing, and completion dismisses loading.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.braritro.commonbusinesslib.plant.net.res.NMICheckNumRes
import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal class NmiCheckNumsCallback(val presenter: MasterAddPlantPresenter)
    : (HttpTaskCallback<NMICheckNumRes>) -> Unit {

    override fun invoke(parseData: HttpTaskCallback<NMICheckNumRes>) {
        parseData.onSuccess = NmiCheckNumsSuccess(presenter)
        parseData.onFailed = NmiCheckNumsFailed
        parseData.onError = NmiCheckNumsError
        parseData.onComplete = NmiCheckNumsComplete(presenter)
    }
}
