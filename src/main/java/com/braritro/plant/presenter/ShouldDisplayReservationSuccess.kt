/*
 * Returns a success handler that passes the nullable Boolean payload to showReservation and
 * ignores the code and message.
 */
package com.braritro.plant.presenter

internal fun MaintenancePresenter.shouldDisplayReservationSuccess() =
    { t: Int?, b: Boolean?, s: String? ->
        getView()?.showReservation(b)
    }
