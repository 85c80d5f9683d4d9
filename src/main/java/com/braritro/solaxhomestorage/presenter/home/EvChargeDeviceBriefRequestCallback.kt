/*
 * Configures the EV charger device brief request. A successful list opens the charger selection,
 * and completion dismisses the loading indicator.
 */
package com.braritro.solaxhomestorage.presenter.home

import com.braritro.nethttplib.base.net.callback.HttpTaskCallback
import com.braritro.solaxhomestorage.net.res.DeviceBriefResp

internal class EvChargeDeviceBriefRequestCallback(
    private val presenter: HsHomePresenter
) : (HttpTaskCallback<List<DeviceBriefResp>>) -> Unit {
    override fun invoke(callback: HttpTaskCallback<List<DeviceBriefResp>>) {
        callback.onSuccess = EvChargeSelectCallback(presenter)
        callback.onComplete = EvChargeDismissLoadingCallback(presenter)
    }
}
