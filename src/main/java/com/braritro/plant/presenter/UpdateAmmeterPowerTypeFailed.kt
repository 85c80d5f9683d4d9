/*
 * Returns a failure handler that reports false, the server message and the captured level and
 * position to the view.
 */
package com.braritro.plant.presenter

internal fun MaintenancePresenter.updateAmmeterPowerTypeFailed(
    level: Int,
    position: Int
) : (Int?, String?, Any?) -> Unit = { _: Int?, msg: String?, _: Any? ->
    getView()?.onUpdateAmmeterPowerTypeBack(false, level, msg, position)
}
