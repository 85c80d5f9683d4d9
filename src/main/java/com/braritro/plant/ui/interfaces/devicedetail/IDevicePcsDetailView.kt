package com.braritro.plant.ui.interfaces.devicedetail

import com.braritro.common.base.constrct.IBaseView
import com.braritro.plant.net.res.GetDataTypePlusRes
import com.braritro.plant.net.res.GetDeviceDetailsRes
import com.braritro.plant.net.res.GetElectricityReportRes
import com.braritro.plant.net.res.GetInverterStatisticsRes

/**
 *description：站点详情的View接口
 */
interface IDevicePcsDetailView : IBaseView {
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
     * 显示设备详情信息
     * [detail] 解析云端返回的数据
     **/
    fun showDeviceDetails(detail: GetDeviceDetailsRes)

    /**
     * 显示逆变器数据汇总的数据
     * [statistic] 实体数据的存储
     **/
    fun showInverterAnalysisStatistic(statistic: GetInverterStatisticsRes?)

    /**
     * 更新数据类型的选择
     * [dataType] 数据类型选择
     **/
    fun updateInverterDataType(dataType: GetDataTypePlusRes)

    /**
     * 显示设备报表数据的数据
     * [report] 实体数据的存储
     **/
    fun showElectricityReportStatistic(report: GetElectricityReportRes?)
}
