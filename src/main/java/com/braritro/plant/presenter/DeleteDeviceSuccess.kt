/*
 * Reports deletion success to the view, ignoring the code, data and message.
 */
package com.braritro.plant.presenter

internal class DeleteDeviceSuccess(private val presenter: MaintenancePresenter) : (Int?, Any?, String?) -> Unit {

    override fun invoke(code: Int?, data: Any?, msg: String?) {
        presenter.getView()?.deleteSuccess()
    }
}
