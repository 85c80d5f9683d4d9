/*
 * Returns a failure handler that reports the server message to the view as unsuccessful.
 */
package com.braritro.plant.presenter

internal fun MaintenancePresenter.setRemoteFailed() =
    { _: Int?, msg: String?, _: Any? -> getView()?.showSendResult(msg, false) }
