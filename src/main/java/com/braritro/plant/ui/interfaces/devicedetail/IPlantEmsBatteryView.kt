/*
 * Callbacks an EMS battery screen implements: it receives cluster battery data and device details,
 * and is told when the time picker switches between day mode and others and when the chosen
 * date-time changes.
 */
package com.braritro.plant.ui.interfaces.devicedetail

import com.braritro.common.base.constrct.IBaseView
import com.braritro.plant.net.res.GetClusterDetailsRes
import com.braritro.plant.net.res.GetDeviceDetailsRes

interface IPlantEmsBatteryView : IBaseView {
    /**
     * 显示EMS电池数据的信息
     * [model] 实体数据的存储
     **/
    fun showEmsBatteryInfo(model: GetClusterDetailsRes)

    /**
     * 显示设备详情信息
     * [detail] 解析云端返回的数据
     **/
    fun showDeviceDetails(detail: GetDeviceDetailsRes)

    /**
     * 时间选择器范围修改
     * [dayMode] 是否是日的模式
     **/
    fun timePickRangeChange(dayMode: Boolean)

    /**
     * 日期时间的修改
     * [curDateTime] 当前日期时间
     **/
    fun updateDateTime(curDateTime: String)
}
