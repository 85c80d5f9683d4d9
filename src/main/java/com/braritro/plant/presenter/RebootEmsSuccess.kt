/*
 * Shows the server message, which may be null, as a successful send result.
 */
package com.braritro.plant.presenter

internal class RebootEmsSuccess(private val presenter: MaintenancePresenter) : (Int?, Any?, String?) -> Unit {

    override fun invoke(code: Int?, data: Any?, msg: String?) {
        presenter.getView()?.showSendResult(msg, true)
    }
}
