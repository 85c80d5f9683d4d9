package com.braritro.solaxhomestorage.ui.activity.mine.plant.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.solaxhomestorage.net.res.GetSitePageRes

interface IHsPlantListView : IBaseView {



    /**
     * 获取电站列表回调
     * @param pageIndex 页码
     * @param plantList 电站列表
     */
    fun refreshList(pageIndex : Int,plantList: GetSitePageRes?)

    /**
     * 请求首页数据失败时 回调
     * @param msg 错误信息
     */
    fun onErrorFirst(msg:String?)


    /**
     * Signals only that a refresh or load-more has ended. It carries no result.
     */
    fun onRefreshOrLoadMoreEnd( )

}
