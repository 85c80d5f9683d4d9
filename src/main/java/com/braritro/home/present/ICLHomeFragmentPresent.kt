/*
 * Declares the home page's data loads. Seven of them take a dateType, and every method but
 * getElectricityStatistics also takes the nullable isRefresh flag.
 */
package com.braritro.home.present

/**
 * Requests of the commercial home page; isRefresh true skips the loading indicator.
 */
interface ICLHomeFragmentPresent {
    fun getBenefitStatistics(dateType: Int, isRefresh: Boolean?)
    fun getDataOverview(isRefresh: Boolean?)
    fun getDeviceData(isRefresh: Boolean?)
    fun getPvYieldRank(dateType: Int, isRefresh: Boolean?)
    fun getRevenue(isRefresh: Boolean?)
    fun getStationChargeRank(dateType: Int, isRefresh: Boolean?)
    fun getStationDisChargeRank(dateType: Int, isRefresh: Boolean?)
    fun getStationWarningRank(dateType: Int, isRefresh: Boolean?)
    fun getStationRevenueRank(dateType: Int, isRefresh: Boolean?)
    fun getUnReadMessageList(isRefresh: Boolean?)
    fun showUser(isRefresh: Boolean?)
    /**
     * The only load that takes no refresh flag.
     */
    fun getElectricityStatistics(dateType: Int)
}
