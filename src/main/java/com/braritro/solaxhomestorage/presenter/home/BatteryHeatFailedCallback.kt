/*
 * Shows an error toast when a battery heat request fails, using the server message or a generic
 * error string.
 */
package com.braritro.solaxhomestorage.presenter.home

import com.braritro.common.BraritroApplication
import com.braritro.commonui.R
import com.braritro.commonui.view.ToastUtils
import com.braritro.solaxhomestorage.net.res.BatteryHeatResp

internal class BatteryHeatFailedCallback(
    private val presenter: HsHomePresenter
) : (Int?, String?, BatteryHeatResp?) -> Unit {
    override fun invoke(code: Int?, msg: String?, response: BatteryHeatResp?) {
        // Nothing is shown if no view is attached or it gives no toast context; the code and
        // response are ignored.
        presenter.getView()?.getToastContext()?.let {
            // Falls back to the generic error text when msg is null.
            ToastUtils.showErrorMsg(
                it, msg ?: BraritroApplication.context.resources.getString(
                    R.string.toast_error
                )
            )
        }
    }
}
