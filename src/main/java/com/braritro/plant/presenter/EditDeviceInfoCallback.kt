/*
 * Attaches only a success handler to the edit task and carries the new name so the view can
 * display it afterwards.
 */
package com.braritro.plant.presenter

import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal class EditDeviceInfoCallback(
    private val presenter: MaintenancePresenter,
    private val deviceName: String
) : (HttpTaskCallback<Any>) -> Unit {

    override fun invoke(callback: HttpTaskCallback<Any>) {
        callback.setOnSuccess(EditDeviceInfoSuccess(presenter, deviceName))
    }
}
