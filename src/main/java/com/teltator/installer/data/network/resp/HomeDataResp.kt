package com.teltator.installer.data.network.resp

/**
 * @description  首页
 * @fileName    HomeDataResp
 *
 */
data class HomeDataResp(
    val banner: MutableList<HomeBannerResp>,
    val accountNum: HomeNumGetResp,
    val alarmNum: HomeAlarmNumResp,
    val siteNum: HomeSiteNumResp,
    val deviceNum: HomeDeviceNumResp,
    val graph: Map<String, List<GraphInfoResp>>
)
