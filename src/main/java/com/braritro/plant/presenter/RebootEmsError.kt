/*
 * On error, shows the supplied message as a failed result and ignores the throwable.
 */
package com.braritro.plant.presenter

internal class RebootEmsError(private val presenter: MaintenancePresenter) : (Throwable, String) -> Unit {

    override fun invoke(e: Throwable, msg: String) {
        presenter.getView()?.showSendResult(msg, false)
    }
}
