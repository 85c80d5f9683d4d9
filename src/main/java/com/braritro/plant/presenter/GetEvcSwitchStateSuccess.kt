/*
 * Forwards the response to the view without checking it, so a null body is passed through, unlike
 * in the maintenance success handler.
 */
package com.braritro.plant.presenter

import com.braritro.plant.net.res.GetEvcSwitchStateRes

internal class GetEvcSwitchStateSuccess(private val presenter: MaintenancePresenter) :
    (Int?, GetEvcSwitchStateRes?, String?) -> Unit {

    override fun invoke(code: Int?, res: GetEvcSwitchStateRes?, msg: String?) {
        presenter.getView()?.showEvcSwitchState(res)
    }
}
