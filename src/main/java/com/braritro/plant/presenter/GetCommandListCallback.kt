/*
 * Sets up a command-list request: the success handler forwards the response tagged with the
 * caller's command key, and the completion handler dismisses the loading indicator.
 */
package com.braritro.plant.presenter

import com.braritro.nethttplib.base.net.callback.HttpTaskCallback
import com.braritro.plant.net.res.GetCommandListRes

internal class GetCommandListCallback(
    private val presenter: MaintenancePresenter,
    private val commandKey: String
) : (HttpTaskCallback<GetCommandListRes>) -> Unit {

    override fun invoke(callback: HttpTaskCallback<GetCommandListRes>) {
        callback.setOnSuccess(GetCommandListSuccess(presenter, commandKey))
        callback.setOnComplete(GetCommandListComplete(presenter))
    }
}
