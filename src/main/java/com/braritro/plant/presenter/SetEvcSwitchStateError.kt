/*
 * Returns an error handler that shows the message as a failed send.
 */
package com.braritro.plant.presenter

internal fun MaintenancePresenter.setEvcSwitchStateError() =
    { _: Throwable, msg: String -> getView()?.showSendResult(msg, false) }
