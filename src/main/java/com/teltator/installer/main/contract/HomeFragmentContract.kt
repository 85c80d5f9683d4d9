/*
 * MVP contract for the home screen: the presenter has one trigger per load plus pairing and
 * commercial setters, and the view gets banners, the message flag, counts and chart data.
 */
package com.teltator.installer.main.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.resp.HomeBannerResp
import com.teltator.installer.data.network.resp.HomeDeviceNumResp
import com.teltator.installer.data.network.resp.HomeNumGetResp
import com.teltator.installer.data.network.resp.HomeSiteNumResp
import com.teltator.installer.main.bean.HomeChartDataBean
import com.teltator.installer.main.bean.HomeDataBean
import com.teltator.installer.utils.ChartData

interface HomeFragmentContract {
    interface View : IView {
        fun showBanner(banners: List<HomeBannerResp>)
        fun navigateToMeNewsActivity()
        fun showMsgStatus(hasMsg: Boolean)
        fun showHomeSiteNum(resp: HomeSiteNumResp)
        fun showHomeDeviceNum(resp: HomeDeviceNumResp)
        fun showAccountNum(resp: HomeNumGetResp)
        /**
         * Delivers chart data together with the home data bean in one call.
         */
        fun showHomeDate(chartData: ChartData, homeData: HomeDataBean)
        /**
         * Unlike showHomeDate, this adds a string key to the chart payload.
         */
        fun showChartData(
            key: String,
            chartData: ChartData,
            chartDataBean: HomeChartDataBean
        )
    }

    interface Presenter : IPresenter<HomeFragmentContract.View> {
        fun loadBanner()
        fun getMsgStatus()
        fun updateMsgStatus()
        fun loadHomeSiteNumGet()
        fun loadHomeDeviceNumGet()
        fun getAccountNum()
        fun loadHomeGraphDate(type: String)
        fun setPairProtocol()
        fun setCommercialToken()
        fun setCommercialDomain()
        /**
         * These two return their results through callbacks rather than View methods, so callers
         * receive the type as an Int and the name as a String directly.
         */
        fun getAccountType(accountType: (Int) -> Unit)
        fun getAccountName(name: (String) -> Unit)
    }
}
