/*
 * Passes chart data and the battery flag to the attached view synchronously, on whatever thread
 * invokes it.
 */
package com.teltator.installer.device.presenter

import com.teltator.installer.utils.ChartData

class PowerGraphUpdate(
    private val presenter: DevicePresenter,
    private val data: ChartData,
    private val isHaveBattery: Boolean
) {
    operator fun invoke(){
        presenter.mView?.showPowerStatisticsGraph(data, isHaveBattery)
    }
}
