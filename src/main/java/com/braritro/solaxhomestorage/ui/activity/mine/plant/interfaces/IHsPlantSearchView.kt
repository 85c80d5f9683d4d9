/*
 * View callbacks that deliver paged plant and device search results with their page index, a
 * first-page error, and the end of a refresh or load-more.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.plant.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.solaxhomestorage.net.res.GetSitePageRes

interface IHsPlantSearchView:IBaseView {
    /**
     * 电站查询结果回调
     */
    fun getStationList(pageIndex : Int,plantList: GetSitePageRes?)

    /**
     * 设备查询结果回调
     */
    fun getDeviceList(pageIndex: Int,res : GetSitePageRes?)
    /**
     * 请求首页数据失败时 回调
     * @param msg 错误信息
     */
    fun onErrorFirst(msg:String?)


    fun onRefreshOrLoadMoreEnd( )
}
