/*
 * Bundles the banner list, account, alarm, site and device response objects, and chart data into
 * one value.
 */
package com.teltator.installer.main.bean

import com.teltator.installer.data.network.resp.HomeAlarmNumResp
import com.teltator.installer.data.network.resp.HomeBannerResp
import com.teltator.installer.data.network.resp.HomeDeviceNumResp
import com.teltator.installer.data.network.resp.HomeNumGetResp
import com.teltator.installer.data.network.resp.HomeSiteNumResp

/**
 * Every property is a val, but banner is a MutableList, so its contents can still change after
 * construction.
 */
data class HomeDataBean(
    val banner: MutableList<HomeBannerResp>,
    val accountNum: HomeNumGetResp,
    val alarmNum: HomeAlarmNumResp,
    val siteNum: HomeSiteNumResp,
    val deviceNum: HomeDeviceNumResp,
    val graph: HomeChartDataBean,
)
