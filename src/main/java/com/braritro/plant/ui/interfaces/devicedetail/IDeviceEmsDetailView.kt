package com.braritro.plant.ui.interfaces.devicedetail

import com.braritro.common.base.constrct.IBaseView
import com.braritro.plant.net.res.GetDeviceDetailsRes
import com.braritro.plant.net.res.GetTopDisplayDataRes

/**
 *description：站点EMS详情的View接口
 */
interface IDeviceEmsDetailView : IBaseView {
    /**
     * 显示Ems详情信息
     * [detail] 解析云端返回的数据
     **/
    fun showDeviceDetails(detail: GetDeviceDetailsRes)

    /**
     * 数据总览数据
     * [model] 解析数据
     **/
    fun showDataOverview(model: GetTopDisplayDataRes)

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
