package com.braritro.plant.presenter

import com.braritro.nethttplib.utils.parseData
import com.braritro.plant.net.req.ItemBySetRemote
import com.braritro.plant.net.req.SetCommandRemoteReq

/**
 * Remote command task function
 * @param deviceType Device type
 * @param itemList Remote command list
 * @param primaryKey Primary key
 * @param registerNo Register code
 * @param sn Device serial number
 */
@Suppress("FunctionName")
internal suspend fun MaintenancePresenter.SetCommandRemoteTask(
    deviceType: Int,
    itemList: List<ItemBySetRemote>,
    primaryKey: String,
    registerNo: String,
    sn: String
) {
    // The request fields are passed in the same order as this function's parameters.
    val req = SetCommandRemoteReq(deviceType, itemList, primaryKey, registerNo, sn)
    // When the client is null nothing is sent and no result is shown.
    mCLRepositoryPlantClient?.setCommandRemote(req)?.parseData(getView()?.getToastContext()) {
        onSuccess = { _, _, msg ->
            getView()?.showSendResult(msg, true)
        }
        // Failure passes the message second; success passes it third.
        onFailed = { _, msg, _ -> getView()?.showSendResult(msg, false) }
    }
}
