/*
 * Builds a command-list request from the stored key, register number, serial number and device
 * type, and sends it through the presenter's plant repository. The reply is parsed by a
 * GetCommandListCallback, which also receives the command key.
 */
package com.braritro.plant.presenter

import com.braritro.nethttplib.utils.parseData
import com.braritro.plant.net.req.GetCommandListReq

internal class ReqGetCommandListCoroutine(
    private val commandKey: String,
    private val registerNo: String,
    private val sn: String,
    private val deviceType: Int,
    private val presenter: MaintenancePresenter
) {
    suspend operator fun invoke() {
        val req = GetCommandListReq(commandKey, registerNo, sn, deviceType)
        // If the repository or its reply is null, no parsing or callback happens.
        presenter.mCLRepositoryPlantClient?.getCommandList(req)?.let { res ->
            res.parseData(presenter.getView()?.getToastContext(),
                GetCommandListCallback(presenter, commandKey))
        }
    }
}
