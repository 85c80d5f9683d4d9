/*
 * Paged, tabbed device list contract: the presenter supplies tabs and devices, toggles the empty
 * view, reports failures and ends each refresh or load-more.
 */
package com.braritro.plant.ui.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.common.data.net.res.DeviceTabItem
import com.braritro.plant.net.res.StationDeviceListBean

interface IPlantDetailDeviceList : IBaseView {
    fun showDeviceList(getStationDeviceListRes: StationDeviceListBean?)
    fun showTabList(tabList:List<DeviceTabItem>)
    fun updateEmptyView(isEmpty: Boolean)

    fun onPageFail(message: String?)
    fun onRefreshOrLoadMoreEnd()
}
