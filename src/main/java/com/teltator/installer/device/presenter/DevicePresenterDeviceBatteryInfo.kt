package com.teltator.installer.device.presenter

import kotlinx.coroutines.withContext

/**
 * 设备电池信息数据
 *
 * [inverterSn] inverter SN
 * [batterySn] battery SN
 */
internal suspend fun DevicePresenter.loadDeviceBatteryInfo(inverterSn: String, batterySn: String) {
    // get token
    val token = braritroRepository.getSLLoginToken()

    // get data
    val response = braritroRepository.getDeviceBatteryInfo(
        token, inverterSn, batterySn
    )

    // Failures end here; the view is not called.
    if (response.isSuccess) {
        // switch context
        withContext(mainDispatcher) {
            // If mView is null the result is dropped.
            response.getOrThrow().let { mView?.showDeviceBatteryInfo(it) }
        }
    }
}
