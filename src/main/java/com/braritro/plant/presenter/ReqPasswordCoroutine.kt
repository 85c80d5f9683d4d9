/*
 * Fetches the alternate dongle passwords for a register number and hands the returned str field to
 * the view.
 */
package com.braritro.plant.presenter

import com.braritro.nethttplib.utils.parseData
import com.braritro.plant.net.req.GetDongleAlternatePasswordsReq

internal class ReqPasswordCoroutine(private val registerNo: String?, private val presenter: MaintenancePresenter) {

    suspend operator fun invoke() {
        // A null register number is sent as an empty string.
        val req = GetDongleAlternatePasswordsReq(registerNo ?: "")
        // Unlike the upgrade query, parseData gets the view's toast context here.
        presenter.mCLRepositoryPlantClient?.getDongleAlternatePasswords(req)?.let { response ->
            response.parseData(presenter.getView()?.getToastContext(), {
                onSuccess = { code, t, msg ->
                    presenter.getView()?.reqDongPassword(t?.str)
                }

                // Loading is dismissed here rather than inside onSuccess.
                onComplete = {
                    presenter.getView()?.dismissLoading()
                }
            })
        }
    }
}
