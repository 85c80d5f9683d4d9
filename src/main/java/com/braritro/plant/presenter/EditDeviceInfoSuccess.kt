/*
 * On success, shows the name supplied at construction rather than anything read from the response.
 */
package com.braritro.plant.presenter

internal class EditDeviceInfoSuccess(
    private val presenter: MaintenancePresenter,
    private val deviceName: String
) : (Int?, Any?, String?) -> Unit {

    override fun invoke(code: Int?, data: Any?, msg: String?) {
        presenter.getView()?.showEditName(deviceName)
    }
}
