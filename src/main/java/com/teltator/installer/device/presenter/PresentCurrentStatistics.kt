/*
 * Forwards current statistics, their type and the battery flag to the view and is skipped when
 * mView is null.
 */
package com.teltator.installer.device.presenter

import com.teltator.installer.utils.ChartData

internal fun DevicePresenter.presentCurrentStatistics(data: ChartData, type: Int, isHaveBattery: Boolean) {
    mView?.showCurrentStatistics(data, type, isHaveBattery)
}
