/*
 * Search results contract: the presenter delivers station or device results, reports a page
 * failure message and signals the end of a refresh or load-more.
 */
package com.braritro.plant.ui.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.plant.net.res.GlobalDeviceSearchRes
import com.braritro.plant.net.res.GlobalStationSearchRes

interface IPlantSearchView : IBaseView {
    fun getStationList(stationSearchRes: GlobalStationSearchRes?)
    fun getDeviceList(stationSearchRes: GlobalDeviceSearchRes?)
    fun onPageFail(msg: String?)
    fun onRefreshOrLoadMoreEnd()
}
