/*
 * Runs paged device and station searches for the search screen. Each call builds a GetSitePageReq
 * from the stored V5 user's id and the paging arguments, sends it through a lazily created
 * repository inside launch, and sends the parsed result to the view. Both searches use the same
 * endpoint and the same failure handling; they differ only in the filter field filled and the view
 * callback that gets the list. The onComplete callback tells the view to end its refresh or
 * load-more state.
 */
package com.braritro.solaxhomestorage.presenter.mine.plant

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.nethttplib.utils.parseData
import com.braritro.solaxhomestorage.net.RepositoryMePlantClientHs
import com.braritro.solaxhomestorage.net.req.GetSitePageReq
import com.braritro.solaxhomestorage.ui.activity.mine.plant.interfaces.IHsPlantSearchView

class HsPlantSearchPresenter(view: IHsPlantSearchView) : BasePresenter<IHsPlantSearchView>(view) {

    /**
     * 电站卡片数据仓库
     */
    private val plantRepository by lazy {

        RepositoryMePlantClientHs()
    }

    override fun onPresentDestroy() {
    }

    /**
     * 全局设备查询
     */
    fun globalDeviceSearch(
        pageNo: Int, pageSize: Int, snOrRegisterNo: String
    ) {

        // With no stored V5 user, userId falls back to an empty string and the request is still
        // sent.
        val userId = HSLocalUserManager.getV5User()?.userId ?: ""
        // Uses the same site-page endpoint as the station search, but fills only wifiSn (the sn or register number) as
        // the filter.
        val req = GetSitePageReq(pageNo, pageSize, userId, wifiSn = snOrRegisterNo)
        launch {

            plantRepository.getSitePage(req).parseData {
                onSuccess = { _, res, _ ->
                    getView()?.getDeviceList(pageNo, res)
                }
                // Errors reach the view only for pageNo 1, so a failed page 3 load shows no error
                // message.
                onFailed = { _, msg, _ ->
                    if (pageNo == 1) {
                        getView()?.onErrorFirst(msg)
                    }
                }
                onError = { _, msg ->
                    if (pageNo == 1) {
                        getView()?.onErrorFirst(msg)
                    }
                }
                onComplete = {
                    getView()?.onRefreshOrLoadMoreEnd()
                }
            }
        }

    }

    /**
     * 全局电站查询
     */
    fun globalStationSearch(
        pageNo: Int, pageSize: Int, plantName: String
    ) {
        val userId = HSLocalUserManager.getV5User()?.userId ?: ""
        // plantName goes in as the fourth positional argument, a slot the device search leaves at
        // its default.
        val req = GetSitePageReq(pageNo, pageSize, userId, plantName)
        launch {

            plantRepository.getSitePage(req).parseData {
                onSuccess = { _, res, _ ->
                    getView()?.getStationList(pageNo, res)
                }
                onFailed = { _, msg, _ ->
                    if (pageNo == 1) {
                        getView()?.onErrorFirst(msg)
                    }
                }
                onError = { _, msg ->
                    if (pageNo == 1) {
                        getView()?.onErrorFirst(msg)
                    }
                }
                onComplete = {
                    getView()?.onRefreshOrLoadMoreEnd()
                }
            }
        }
    }
}
