/*
 * Shows maintenance info on success, but only when a response body is present.
 */
package com.braritro.plant.presenter

import com.braritro.plant.net.res.GetMaintenancePlusRes

internal class GetMaintenanceInfoSuccess(private val presenter: MaintenancePresenter) :
    (Int?, GetMaintenancePlusRes?, String?) -> Unit {

    override fun invoke(code: Int?, res: GetMaintenancePlusRes?, msg: String?) {
        // A null body leaves the view untouched, so showMaintenance never receives null.
        res?.run { presenter.getView()?.showMaintenance(this) }
    }
}
