/*
 * View callbacks for a paired-device list result, a first-page error message and the end of a
 * refresh or load-more.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.plant.interfaces

import com.teltator.ui.bean.DeviceBrandBean
import com.braritro.common.base.constrct.IBaseView

interface IHsPairSearchView : IBaseView {

    fun getPairDeviceListSuccess(deviceList: List<DeviceBrandBean>)

    fun onErrorFirst(msg:String?)

    fun onRefreshOrLoadMoreEnd()
}
