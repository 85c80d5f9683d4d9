package com.teltator.installer.data.network.resp

/**
 * @description  首页banner图
 * @fileName    HomeBannerResp
 *
 */
data class HomeBannerResp(
    val picUrl: String,
    val picName: String,
    val title: String?,//"活动标题,选填"
    val linkUrl: String
)
