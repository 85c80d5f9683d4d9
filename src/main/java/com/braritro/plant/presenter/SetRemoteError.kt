/*
 * Returns an error handler that shows the error message as a failed send.
 */
package com.braritro.plant.presenter

internal fun MaintenancePresenter.setRemoteError() =
    { _: Throwable, msg: String -> getView()?.showSendResult(msg, false) }
