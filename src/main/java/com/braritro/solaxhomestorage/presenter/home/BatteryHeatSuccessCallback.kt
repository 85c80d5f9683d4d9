/*
 * Handles a successful battery heat response by reloading the site's detail and then showing a
 * toast that reports whether the setup took effect.
 */
package com.braritro.solaxhomestorage.presenter.home

import com.braritro.common.BraritroApplication
import com.braritro.commonui.R
import com.braritro.solaxhomestorage.net.res.BatteryHeatResp

internal class BatteryHeatSuccessCallback(
    private val presenter: HsHomePresenter,
    private val siteId: String
) : (Int?, BatteryHeatResp?, String?) -> Unit {
    override fun invoke(code: Int?, response: BatteryHeatResp?, message: String?) {
        // Reloads the site detail before any toast, even when the response is null.
        presenter.getSiteDetail(siteId)
        if (response != null) {
            // A null or empty failure field counts as success. Any other value shows the failure
            // toast.
            if (response.failure.isNullOrEmpty()) {
                presenter.getView()?.showToastSuccess(
                    BraritroApplication.context.getString(
                        R.string.toast_setup_successfully
                    )
                )
            } else {
                presenter.getView()?.showToastFailure(
                    BraritroApplication.context.getString(
                        R.string.toast_setup_failed
                    )
                )
            }
        }
    }
}
