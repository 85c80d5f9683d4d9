/*
 * Forwards a commercial device search response to the view and is skipped when mView is null.
 */
package com.teltator.installer.device.presenter

import com.teltator.installer.data.network.resp.CommercialDeviceSearchResp

internal fun DevicePresenter.presentCommercialDeviceList(dataList: CommercialDeviceSearchResp) {
    mView?.showCommercialDeviceList(dataList)
}
