/*
 * Forwards battery history data to the view and does nothing while mView is null.
 */
package com.teltator.installer.device.presenter

import com.teltator.installer.utils.FilterChartData

internal fun DevicePresenter.presentBatteryHistoryGraph(data: FilterChartData) {
    mView?.showDeviceBatteryHistoryGraph(data)
}
