/*
 * Returns a success handler that reports the server message as a successful send.
 */
package com.braritro.plant.presenter

internal fun MaintenancePresenter.setRemoteSuccess() = { _: Int?, _: Any?, msg: String? ->
    getView()?.showSendResult(msg, true)
}
