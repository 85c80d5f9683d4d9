/*
 * Opens the EV charger selection with the returned devices. A null list shows nothing.
 */
package com.braritro.solaxhomestorage.presenter.home

import com.braritro.solaxhomestorage.net.res.DeviceBriefResp

internal class EvChargeSelectCallback(
    private val presenter: HsHomePresenter
) : (Int?, List<DeviceBriefResp>?, String?) -> Unit {
    override fun invoke(code: Int?, response: List<DeviceBriefResp>?, message: String?) {
        response?.let {
            // toMutableList gives the view its own copy, so changes it makes don't alter the
            // response list.
            presenter.getView()?.showEvChargeSelect(it.toMutableList())
        }
    }
}
