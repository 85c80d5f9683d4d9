package com.braritro.plant.presenter

/**
 * Echoes level and position to the view, with a null message.
 */
internal fun MaintenancePresenter.updateAmmeterPowerTypeSuccess(
    level: Int,
    position: Int
) = { _: Int?, _: Any?, _: String? ->
    view?.onUpdateAmmeterPowerTypeBack(true, level, null, position)
}
