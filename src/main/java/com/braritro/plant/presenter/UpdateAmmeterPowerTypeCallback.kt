/*
 * Wires an HttpTaskCallback with handlers built by the sibling factories, capturing level and
 * position so that every outcome reports back to the view with the same values passed in.
 */
package com.braritro.plant.presenter

import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal fun MaintenancePresenter.updateAmmeterPowerTypeCallback(
    level: Int,
    position: Int
) = { parseData: HttpTaskCallback<Any> ->
    parseData.onSuccess = updateAmmeterPowerTypeSuccess(level, position)
    parseData.onFailed = updateAmmeterPowerTypeFailed(level, position)
    parseData.onError = updateAmmeterPowerTypeError(level, position)
    parseData.onComplete = updateAmmeterPowerTypeComplete()
}
