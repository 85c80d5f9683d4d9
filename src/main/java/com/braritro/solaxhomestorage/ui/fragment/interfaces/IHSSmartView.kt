package com.braritro.solaxhomestorage.ui.fragment.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.solaxhomestorage.net.res.ApplicationScenesResp
import com.braritro.solaxhomestorage.net.res.DeviceSiteCapResp
import com.braritro.solaxhomestorage.net.res.RecommendScenesResp

/**
 * Every member has an empty default body, so a view overrides only the callbacks it needs and the
 * rest do nothing.
 */
interface IHSSmartView : IBaseView {

    /**
     * The default does nothing, so a view must override it to react when refresh or load-more
     * ends.
     */
    fun  onRefreshOrLoadMoreEnd() {}

    /**
     * show EV controlPanel, recommend scenes etc.
     */
    fun showSiteCap(resp: DeviceSiteCapResp){}

    /**
     * show exist application
     */
    fun showExistApplication(exist:Boolean){}

    /**
     * show application scenes
     */
    fun getApplicationScenes(resp: ApplicationScenesResp?){}

    /**
     * show recommend scenes
     */
    fun getTemplateScenes(scenesResp: MutableList<RecommendScenesResp>?){}

    /**
     * recommend scenes
     */
    fun showSceneExplore(show:Boolean){}

    /**
     * enable switch
     */
    fun enableSceneSwitchSuccess(isSuccess:Boolean, modelPosition:Int, action: Int){}
}
