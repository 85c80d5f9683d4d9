/*
 * Declares presenter calls for a site's smart scenes; unlike the share presenters, it does not
 * extend IBasePresenter.
 */
package com.braritro.solaxhomestorage.presenter.smart.interfaces

interface IHSSmartPresenter {

    fun getSiteCap(siteId: String)

    fun isSupportSceneExplore()

    /**
     * By default this asks for page 1 with a size of 50.
     */
    fun getApplicationScenes(siteId: String, page: Int = 1, size: Int = 50)

    fun getRecommendScenes(siteId: String, page: Int = 1, size: Int = 50)

    fun getExistApplication(siteId: String)

    fun cancelSceneExplore()

    fun enableSceneSwitch(id: String, enable: Int, siteId: String, recommendId: String, position: Int)

}
