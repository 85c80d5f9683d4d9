package com.braritro.home.ui.fragment.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.common.manager.user.cl.bean.UserDetailBean
import com.braritro.home.bean.BenefitStatisticsBean
import com.braritro.home.bean.DataOverViewBean
import com.braritro.home.bean.DeviceData
import com.braritro.home.bean.ElectricityStatisticsBean
import com.braritro.home.bean.RevenueBean
import com.braritro.home.bean.StationRankBean

/**
 * CL home fragment view 接口
 */
interface ICLHomeFragmentView : IBaseView {

    /**
     * The user may be null, so the view must handle an absent user. Only this method,
     * showStationRank and showRankError take nullable arguments. The other show methods always
     * receive a non-null bean.
     */
    fun showUser(user: UserDetailBean?)

    /**
     * Show data over view
     *
     * @param dataOverView
     */
    fun showDataOverView(dataOverView: DataOverViewBean)

    /**
     * Show device data
     *
     * @param deviceData
     */
    fun showDeviceData(deviceData: DeviceData)

    /**
     * Show electricity statistics
     *
     * @param electricityStatistics
     */
    fun showElectricityStatistics(electricityStatistics: ElectricityStatisticsBean)

    /**
     * Show revneue
     *
     * @param revenue
     */
    fun showRevneue(revenue: RevenueBean)

    /**
     * Show benefit statistics
     *
     * @param benefitStatistics
     */
    fun showBenefitStatistics(benefitStatistics: BenefitStatisticsBean)

    /**
     * Show message status
     *
     * @param status
     */
    fun showMessageStatus(status: Boolean)

    /**
     * Show station rank
     *
     * @param stationRank
     */
    fun showStationRank(stationRank: StationRankBean?)

    /**
     * Show rank error
     *
     * @param errorMsg
     */
    fun showRankError(errorMsg: String?)


    /**
     * On req succeed
     *
     */
    fun onReqSucceed()
}
