/*
 * Optional device-status checks for pairing, each with a default: status checking is enabled and
 * reports online, while the same-network SN check is disabled and, if called, succeeds.
 */
package com.teltator.ui.protocol.api

import com.teltator.ui.protocol.IUiPairResultCallback

interface IPairUiStatusProtocol {

    fun enableDeviceStatus(): Boolean {
        return true
    }

    /**
     * 获取设备在线状态
     */
    fun getDeviceStatus(sn: String, result: IUiPairResultCallback<Boolean>) {
        result.onSuccess(true)
    }

    /**
     * 是否需要校验设备在线
     */
    fun enableWifiSnAvailableVerify(): Boolean {
        return false
    }

    /**
     * SN是否可同网发现
     */
    fun getWifiSnAvailableResult(sn: String, result: IUiPairResultCallback<Boolean>) {
        result.onSuccess(true)
    }

}
