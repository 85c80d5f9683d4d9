/*
 * Forwards battery status data and its query types to the view and does nothing while mView is
 * null.
 */
package com.teltator.installer.device.presenter

import com.teltator.installer.utils.FilterChartData

internal fun DevicePresenter.presentBatteryStatusGraph(data: FilterChartData, queryType: List<String>?) {
    mView?.showDeviceBatteryStatusGraph(data, queryType)
}
