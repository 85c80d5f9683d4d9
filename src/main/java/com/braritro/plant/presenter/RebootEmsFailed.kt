/*
 * Shows the possibly null message as a failed result; this signature puts the message before the
 * data.
 */
package com.braritro.plant.presenter

internal class RebootEmsFailed(private val presenter: MaintenancePresenter) : (Int?, String?, Any?) -> Unit {

    override fun invoke(code: Int?, msg: String?, data: Any?) {
        presenter.getView()?.showSendResult(msg, false)
    }
}
