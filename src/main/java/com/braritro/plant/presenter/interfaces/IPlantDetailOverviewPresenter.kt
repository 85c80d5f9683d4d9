/*
 * Declares a presenter for IPlantDetailOverview. Four energy-flow and overview requests share the
 * GetPowerStatisticsReq type, and income is fetched per station and year. cancelLastJob and
 * setExecuting control the running job.
 */
package com.braritro.plant.presenter.interfaces

import com.braritro.common.base.constrct.IBasePresenter
import com.braritro.plant.net.req.GetPowerStatisticsReq
import com.braritro.plant.ui.interfaces.IPlantDetailOverview

interface IPlantDetailOverviewPresenter :IBasePresenter<IPlantDetailOverview>{
    fun setExecuting(isExecuting:Boolean)
    fun cancelLastJob()
    fun getEnergyFlowDataNew(req:GetPowerStatisticsReq)
    fun getEnergyFlowDetailRecycleData(req:GetPowerStatisticsReq)
    fun getStationOverViewDataNew(req:GetPowerStatisticsReq)
    fun getDetailEnergyFlowDataNew(req:GetPowerStatisticsReq)
    fun getPowerStationIncome(stationID: String, year: Int)
}
