package com.braritro.plant.presenter

/**
 * Errors are reported like failures; the throwable itself is dropped.
 */
internal fun MaintenancePresenter.updateAmmeterPowerTypeError(
    level: Int,
    position: Int
) = { _: Throwable, msg: String ->
    view?.onUpdateAmmeterPowerTypeBack(false, level, msg, position)
}
