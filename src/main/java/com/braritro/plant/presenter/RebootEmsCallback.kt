/*
 * Reports the reboot request's success, failure or error through the view's send result, true only
 * for success; no completion handler is registered.
 */
package com.braritro.plant.presenter

import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal class RebootEmsCallback(private val presenter: MaintenancePresenter) : (HttpTaskCallback<Any>) -> Unit {

    override fun invoke(callback: HttpTaskCallback<Any>) {
        callback.setOnSuccess(RebootEmsSuccess(presenter))
        callback.setOnFailed( RebootEmsFailed(presenter))
        callback.setOnError( RebootEmsError(presenter))
    }
}
