/*
 * Attaches the battery heat completion, success and failure handlers to an HTTP task callback. The
 * site id is passed on so that a success can reload that site's detail.
 */
package com.braritro.solaxhomestorage.presenter.home

import com.braritro.nethttplib.base.net.callback.HttpTaskCallback
import com.braritro.solaxhomestorage.net.res.BatteryHeatResp

internal class BatteryHeatRequestCallback(
    private val presenter: HsHomePresenter,
    private val siteId: String
) : (HttpTaskCallback<BatteryHeatResp>) -> Unit {
    override fun invoke(callback: HttpTaskCallback<BatteryHeatResp>) {
        callback.onComplete = BatteryHeatCompleteCallback(presenter)
        callback.onSuccess = BatteryHeatSuccessCallback(presenter, siteId)
        callback.onFailed = BatteryHeatFailedCallback(presenter)
    }
}
