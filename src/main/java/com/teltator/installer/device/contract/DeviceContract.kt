package com.teltator.installer.device.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.req.AnalysisGraphReq
import com.teltator.installer.data.network.req.ChargingRecordListReq
import com.teltator.installer.data.network.req.DeviceMngListReq
import com.teltator.installer.data.network.req.GetDeviceDetailReq
import com.teltator.installer.data.network.resp.ChargingRecordListResp
import com.teltator.installer.data.network.resp.CommercialDeviceSearchResp
import com.teltator.installer.data.network.resp.DeviceBatteryInfoResp
import com.teltator.installer.data.network.resp.DeviceListWithStationResp
import com.teltator.installer.data.network.resp.DeviceMngListResp
import com.teltator.installer.utils.ChartData
import com.teltator.installer.utils.FilterChartData

/**
 * Suppresses unused warnings for this contract; most members are optional no-op defaults.
 */
@Suppress("UNUSED")
interface DeviceContract {
    /**
     * Display methods default to no-ops, so a screen overrides only the results it actually shows.
     */
    interface View : IView {
        /**
         * Shares DeviceListWithStationResp with showDeviceWithOutSite, so one response type serves
         * both station and unassigned device lists.
         */
        fun showDeviceList(deviceListResp: DeviceListWithStationResp) {}

        /**
         * 显示无归属设备列表
         * @param resp DeviceListWithStationResp
         */
        fun showDeviceWithOutSite(resp: DeviceListWithStationResp) {}

        /**
         * The only abstract View member; every implementer must supply this navigation with the
         * device serial and current name.
         */
        fun navigateToChangeDeviceNameActivity(sn: String, name: String)
        /**
         * Takes Any, so the implementer must know and cast the real statistics payload itself.
         */
        fun showDevicePowerStatistics(data: Any) {}

        fun showDeviceBatteryInfo(batteryInfoList: List<DeviceBatteryInfoResp>) {}

        /**
         * 显示当前设备的统计信息
         * @param result ChartData
         * @param index 对应柱体的index
         * @param isFilterNone 是否过滤数据为0的点
         */
        fun showCurrentStatistics(result: ChartData, index: Int, isFilterNone: Boolean) {}

        /**
         * 显示年月日图形
         * @param data ChartData
         * @param isFilter 是否过滤0
         */
        fun showPowerStatisticsGraph(data: ChartData, isFilter: Boolean) {}

        /**
         * 显示储能设备的电池状态分析图形
         * @param data [FilterChartData]
         * @param list 数据列表
         */
        fun showDeviceBatteryStatusGraph(data: FilterChartData, list: List<String>?) {}

        /**
         * 显示储能设备的电池历史数据分析图形
         * @param data [FilterChartData]
         */
        fun showDeviceBatteryHistoryGraph(data: FilterChartData) {}

        /**
         * 显示储能/逆变器设备的数据统计分析图形
         * @param data [FilterChartData]
         */
        fun showDeviceStatAnalysisGraph(data: FilterChartData) {}

        /**
         * 显示搜索到的商业设备列表
         */
        fun showCommercialDeviceList(resp: CommercialDeviceSearchResp) {}
    }

    /**
     * Results come back either through a callback parameter or through the View's show methods.
     * getDeviceListWithOutSite and getCommercialDeviceSearch have empty defaults, so a presenter
     * that skips them does nothing when called.
     */
    interface Presenter : IPresenter<View> {

        /**
         * 设备列表
         * @param req DeviceMngListReq
         */
        fun getDeviceList(req: DeviceMngListReq, callback: (DeviceMngListResp) -> Unit)

        /**
         * 获取添加设备页面的设备列表，无归属电站的设备
         */
        fun getDeviceListWithOutSite(pageNo: Int, pageSize: Int, searchText: String? = null) {}

        /**
         * 获取设备详情
         * @param req GetDeviceDetailReq
         */
        fun getDeviceDetail(req: GetDeviceDetailReq, callback: (Any) -> Unit)

        /**
         * 逆变器重置
         * @param sn 设备序列号
         */
        fun reset(sn: String, callback: (Boolean) -> Unit)

        /**
         * 查询电池的充电记录
         */
        fun queryChargingRecordList(req: ChargingRecordListReq, callback: (ChargingRecordListResp) -> Unit)

        /**
         * 获取设备功率统计
         */
        fun getDevicePowerStatistics(sn: String, statisticsDate: String, type: Int)

        /**
         * Identifies the device by deviceId rather than sn, unlike getDevicePowerStatistics.
         */
        fun getDeviceBatteryInfo(deviceId: String, parameter: String)

        /**
         * 显示年份的统计图
         * @param year 当前年，用于 x轴的数据设置
         * @param startYear 起始年，用于x轴的数据设置
         * @param startDate 查询部分的起始年
         * @param endDate 查询部分的结束年
         * @param sn 设备序列号
         * @param queryPathEnd 查询api的路径
         * @param isAll 是否显示全部年份，否则只显示从 startDate 到 endDate
         */
        fun getPowerGraph(
            year: Int,
            startYear: Int,
            startDate: String,
            endDate: String,
            sn: String,
            queryPathEnd: String,
            isAll: Boolean
        )

        /**
         * 显示年月日图形
         * @param year 当前年
         * @param startYear 起始年
         * @param startDate 起始日期
         * @param endDate 结束日期
         * @param deviceId 设备id
         * @param pageType 根据pageType设置不同的path
         * @param isAll 是否显示全部
         */
        fun getCurrentStatistics(
            year: Int,
            startYear: Int,
            startDate: String,
            endDate: String,
            deviceId: String,
            pageType: String,
            isAll: Boolean,
        )

        /**
         * 获取储能设备的电池状态分析数据
         * @param sn 设备序列号
         * @param strTime
         * @param paramBatterSysNo
         * @param paramBattery
         * @param type
         */
        fun getBatteryStatusGraph(sn: String, strTime: String, paramBatterSysNo: String?, paramBattery: List<String>?, type: Int)

        /**
         * 获取储能设备的电池历史数据
         * @param sn
         * @param strTime
         * @param paramBatterSysNo
         * @param paramBattery
         * @param type
         */
        fun getBatteryHistoryGraph(
            sn: String,
            strTime: String,
            paramBatterSysNo: String?,
            paramBattery: String?,
            type: Int
        )

        /**
         * 获取设备的统计分析数据
         * @param req AnalysisGraphReq
         */
        fun getStatAnalysis(req: AnalysisGraphReq)

        /**
         * 通过设备关键字搜索对应设备的信息列表
         */
        fun getCommercialDeviceSearch(searchText: String) {}

    }
}
