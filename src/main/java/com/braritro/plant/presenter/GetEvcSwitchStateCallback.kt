/*
 * Registers handlers for the switch-state query: success forwards the response to the view and
 * completion hides loading, and both do nothing when no view is attached.
 */
package com.braritro.plant.presenter

import com.braritro.nethttplib.base.net.callback.HttpTaskCallback
import com.braritro.plant.net.res.GetEvcSwitchStateRes

internal class GetEvcSwitchStateCallback(private val presenter: MaintenancePresenter) :
    (HttpTaskCallback<GetEvcSwitchStateRes>) -> Unit {

    override fun invoke(callback: HttpTaskCallback<GetEvcSwitchStateRes>) {
        callback.setOnSuccess(GetEvcSwitchStateSuccess(presenter))
        callback.setOnComplete(GetEvcSwitchStateComplete(presenter))
    }
}
