package com.braritro.plant.presenter

/**
 * Reports failure with the server message and the same level and position.
 */
internal fun MaintenancePresenter.updateAmmeterPowerTypeFailed(
    level: Int,
    position: Int
) = { _: Int?, msg: String?, _: Any? ->
    view?.onUpdateAmmeterPowerTypeBack(false, level, msg, position)
}
