/*
 * Callbacks a device detail screen implements so the code driving it can push parsed device
 * details, switch the time picker between day mode and others, update the shown date-time and set
 * the chosen data type.
 */
package com.braritro.plant.ui.interfaces.devicedetail

import com.braritro.common.base.constrct.IBaseView
import com.braritro.plant.net.res.GetDataTypeRes
import com.braritro.plant.net.res.GetDeviceDetailsRes

interface IDeviceDetailCommonView : IBaseView {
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

    /**
     * 更新数据类型的选择
     * [dataType] 数据类型选择
     **/
    fun updateInverterDataType(dataType: GetDataTypeRes)
}
