package com.braritro.plant.presenter

import com.braritro.nethttplib.base.net.callback.HttpTaskCallback
import com.braritro.plant.net.res.GetMaintenancePlusRes

internal class GetMaintenanceInfoCallback(private val presenter: MaintenancePresenter) :
    (HttpTaskCallback<GetMaintenancePlusRes>) -> Unit {

    override fun invoke(callback: HttpTaskCallback<GetMaintenancePlusRes>) {
        // Both handlers read presenter.getView() at call time, so a detached view turns them into
        // no-ops.
        callback.setOnSuccess(GetMaintenanceInfoSuccess(presenter))
        callback.setOnComplete(GetMaintenanceInfoComplete(presenter))
    }
}
