/*
 * Callback contract for a plant overview screen that receives station statistics, power and
 * energy-flow data, weather, revenue figures and countdown start and stop signals. Every member
 * has an empty default body, so a view overrides only what it displays.
 */
package com.braritro.plant.ui.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.plant.net.req.GetPowerStatisticsReq
import com.braritro.plant.net.res.GetPowerStatisticsRes
import com.braritro.plant.net.res.GetStationStatisticsRes
import com.braritro.plant.net.res.GetStatisticsRes
import com.braritro.plant.net.res.GetWeatherRes
import com.braritro.plant.net.res.PowerStatisticInfoRes
import com.braritro.plant.net.res.StationStatisticInfoRes

interface IPlantDetailOverview : IBaseView {
    fun showStationStasticsInfo(stationStatisticInfoRes: StationStatisticInfoRes){}//返回开始迭代中的天气，今日今月等信息
    fun showPowerStaticsInfo(powerStatisticInfoRes: PowerStatisticInfoRes){}//功率，电量等信息
    /**
     * Both the request and its non-null result arrive here, so the view knows which query the
     * detail data answers.
     */
    fun showEnergyFlowDetail(req: GetPowerStatisticsReq,res: GetPowerStatisticsRes){}//点击详情得到的结果转载在这里，显示也在这里操作
    fun refreshWeather(res:GetWeatherRes?){}
    fun showEnergyFlowData(res: GetPowerStatisticsRes?){}
    fun showRevenueAndPlantData(res: GetStationStatisticsRes?){}
    fun showRevenueStatistics(getStatisticsRes: GetStatisticsRes){}
    fun reCoundownViewStart(){}
    fun reCoundownViewStop(){}
    fun onRefreshOrLoadMoreEnd(){}
}
