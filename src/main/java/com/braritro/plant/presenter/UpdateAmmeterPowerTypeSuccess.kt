/*
 * Returns a success handler that reports true with a null message, ignores the response payload,
 * and passes the captured level and position.
 */
package com.braritro.plant.presenter

internal fun MaintenancePresenter.updateAmmeterPowerTypeSuccess(
    level: Int,
    position: Int
) : (Int?, Any?, String?) -> Unit = { _: Int?, _: Any?, _: String? ->
    getView()?.onUpdateAmmeterPowerTypeBack(true, level, null, position)
}
