/*
 * Sets up the current-status request. The popup result given at construction, which may be null,
 * is carried unchanged to the success handler, which passes it to the view with the status, while
 * the completion handler hides loading.
 */
package com.braritro.plant.presenter

import com.braritro.nethttplib.base.net.callback.HttpTaskCallback
import com.braritro.plant.net.res.ByTypeSnLoopRes
import com.braritro.plant.net.res.QueryUpgradePopupRes

internal class ReqCurrentStatusCallback(
    private val presenter: MaintenancePresenter,
    private val popupRes: QueryUpgradePopupRes?
) :
    (HttpTaskCallback<ByTypeSnLoopRes>) -> Unit {

    override fun invoke(callback: HttpTaskCallback<ByTypeSnLoopRes>) {
        callback.setOnSuccess(ReqCurrentStatusSuccess(presenter, popupRes))
        callback.setOnComplete(ReqCurrentStatusComplete(presenter))
    }
}
