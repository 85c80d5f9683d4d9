/*
 * Presenter contract tied to IHSDeviceView through IBasePresenter that declares requests for the
 * site list, total capacity, paged device list and storm warning, plus a storm switch taking an
 * integer status.
 */
package com.braritro.solaxhomestorage.presenter.device.interfaces

import com.braritro.common.base.constrct.IBasePresenter
import com.braritro.solaxhomestorage.ui.fragment.interfaces.IHSDeviceView

interface IHSDevicePresenter: IBasePresenter<IHSDeviceView> {
    fun getSiteList()

    /**
     * 获得总容量
     */
    fun getDeviceSiteCap()

    fun getDeviceList(startPage: Int,pageSize:Int)

    /**
     * 获取卷风预警
     */
    fun getStormWarn()

    /**
     * 台风开关
     */
    fun stormSwitch(switchStatus:Int)
}
