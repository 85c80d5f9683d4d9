/*
 * Asks the server whether an upgrade popup applies to a device. On success the result goes to
 * presenter.reqCurrentStatus along with the device type, serial number and register number.
 * Loading is not dismissed at that point. On error or failure a failure toast is shown and loading
 * is dismissed.
 */
package com.braritro.plant.presenter

import com.braritro.common.BraritroApplication
import com.braritro.commonui.R
import com.braritro.nethttplib.utils.parseData
import com.braritro.plant.net.req.QueryUpgradePopupReq

internal class ReqUpdateCoroutine(
    private val deviceType: Int,
    private val registerNo: String?,
    private val sn: String?,
    private val presenter: MaintenancePresenter
) {
    suspend operator fun invoke() {
        // Null register and serial numbers are sent as empty strings, but reqCurrentStatus still
        // receives the original nullable values.
        val req = QueryUpgradePopupReq(deviceType, registerNo ?: "", sn ?: "")
        presenter.mCLRepositoryPlantClient?.queryUpgradePopup(req)?.let { res ->
            res.parseData {
                onSuccess = { code, t, msg ->
                    presenter.reqCurrentStatus(deviceType, sn, registerNo, t)
                }

                onError = { err, msg ->
                    presenter.getView()?.showToastFailure(msg)
                    presenter.getView()?.dismissLoading()
                }

                // If no failure message arrives, the shared toast_error string is shown instead.
                onFailed = { code, failedMsg, t ->
                    presenter.getView()?.let {
                        it.showToastFailure(
                            failedMsg
                                ?: BraritroApplication.context.resources.getString(R.string.toast_error)
                        )
                    }
                    presenter.getView()?.dismissLoading()
                }
            }
        }
    }
}
