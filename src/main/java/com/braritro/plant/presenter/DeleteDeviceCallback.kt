/*
 * Sets up a delete-device HTTP task: the success handler notifies the view of the deletion, and
 * the completion handler hides the loading indicator.
 */
package com.braritro.plant.presenter

import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal class DeleteDeviceCallback(private val presenter: MaintenancePresenter) : (HttpTaskCallback<Any>) -> Unit {

    override fun invoke(callback: HttpTaskCallback<Any>) {
        callback.setOnSuccess(DeleteDeviceSuccess(presenter))
        callback.setOnComplete(DeleteDeviceComplete(presenter))
    }
}
