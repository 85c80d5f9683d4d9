/*
 * Returns an error handler that reports failure with the error message and the captured level and
 * position.
 */
package com.braritro.plant.presenter

internal fun MaintenancePresenter.updateAmmeterPowerTypeError(
    level: Int,
    position: Int
) : (Throwable, String) -> Unit = { _: Throwable, msg: String ->
    getView()?.onUpdateAmmeterPowerTypeBack(false, level, msg, position)
}
