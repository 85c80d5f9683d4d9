/*
 * Configures an HttpTaskCallback whose success handler passes the nullable Boolean result to the
 * view's reservation display, and leaves the other outcomes unset.
 */
package com.braritro.plant.presenter

import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal fun MaintenancePresenter.shouldDisplayReservationCallback() =
    { parseData: HttpTaskCallback<Boolean> ->
        parseData.onSuccess = {
            _: Int?, shouldDisplay: Boolean?, _: String? -> getView()?.showReservation(shouldDisplay)
        }
    }
