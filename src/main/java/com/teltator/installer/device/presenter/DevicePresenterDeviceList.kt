/*
 * Passes the device list response straight to the given callback, unchanged.
 */
package com.teltator.installer.device.presenter

import com.teltator.installer.data.network.resp.DeviceMngListResp

internal fun DevicePresenter.notifyDeviceList(callback: (DeviceMngListResp) -> Unit, res: DeviceMngListResp){
    callback(res)
}
