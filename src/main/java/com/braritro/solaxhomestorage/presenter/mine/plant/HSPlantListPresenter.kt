/*
 * Builds a GetSitePageReq for the stored V5 user and requests that page from
 * RepositoryMePlantClientHs inside launch. The response is handled through parseData. A successful
 * page goes to the view's refreshList together with its page number. Failures and errors are
 * reported only for page 1, and the completion handler ends the view's refresh or load-more state.
 */
package com.braritro.solaxhomestorage.presenter.mine.plant

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.nethttplib.utils.parseData
import com.braritro.solaxhomestorage.net.RepositoryMePlantClientHs
import com.braritro.solaxhomestorage.net.req.GetSitePageReq
import com.braritro.solaxhomestorage.ui.activity.mine.plant.interfaces.IHsPlantListView

/**
 * 电站列表的presenter
 *
 */
class HSPlantListPresenter(view: IHsPlantListView): BasePresenter<IHsPlantListView>(
    view
){
    // 电站列表的仓库的相关
    private val plantRepository: RepositoryMePlantClientHs by lazy {
        // The repository is built lazily, so it is only created on the first powerStationList
        // call.
        RepositoryMePlantClientHs()
    }

    /**
     * 获取电站的列表
     *
     * @param page 页码
     * @param pageSize 每页的容量
     */
    fun powerStationList(page: Int, pageSize: Int) {
        val user = HSLocalUserManager.getV5User()
        // With no stored user, an empty userId is still sent instead of skipping the request.
        val userId = user?.userId ?: ""
        val req = GetSitePageReq(page, pageSize,
            userId)
        launch {
            val response = plantRepository.getSitePage(req)
            response.parseData {
                setOnSuccess { _,res,_ ->
                    getView()?.refreshList(page, res)
                }
                // A failure on a later page is not reported. For example, a failed page 2 only
                // reaches onRefreshOrLoadMoreEnd, while a failed page 1 also calls onErrorFirst.
                setOnFailed { code, msg, _ ->
                    if (page == 1) {
                        getView()?.onErrorFirst(msg)
                    }
                }
                setOnError { _, msg ->
                    if (page == 1) {
                        getView()?.onErrorFirst(msg)
                    }
                }
                setOnComplete {
                    getView()?.onRefreshOrLoadMoreEnd()
                }
            }
        }
    }

    override fun onPresentDestroy() {

    }
}
