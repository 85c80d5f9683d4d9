/*
 * Requests one page of the site share list through a lazily created repository and passes the
 * result to the attached view. Data for any page goes to refreshList, errors reach the view only
 * for page 1, and onRefreshOrLoadMoreEnd is called when the request completes.
 */
package com.braritro.solaxhomestorage.presenter.mine.share

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.nethttplib.utils.parseData
import com.braritro.solaxhomestorage.net.RepositoryMePlantShareClientHs
import com.braritro.solaxhomestorage.net.req.GetSiteSharePageReq
import com.braritro.solaxhomestorage.ui.activity.mine.share.interfaces.IHsPlantListShareView

class HSPlantListSharePresenter(view: IHsPlantListShareView) :
    BasePresenter<IHsPlantListShareView>(view) {

    /**
     * Built on the first powerStationList call.
     */
    private val plantShareRepository: RepositoryMePlantShareClientHs by lazy { RepositoryMePlantShareClientHs() }

    override fun onPresentDestroy() {
    }

    fun powerStationList(pageNo: Int, pageSize: Int) {
        val getSiteSharePageReq = GetSiteSharePageReq(pageNo, pageSize)
        launch {
            plantShareRepository.getUserSiteSharePage(getSiteSharePageReq).parseData {
                setOnSuccess { _, data, _ ->
                    getView()?.refreshList(pageNo, data)
                }
                // For pages after the first, a failure is not shown; only the completion callback
                // ends the loading state.
                setOnFailed { _, errorMsg, _ ->
                    if (pageNo == 1) {
                        getView()?.onErrorFirst(errorMsg)
                    }
                }
                setOnError { _, errorMsg ->
                    if (pageNo == 1) {
                        getView()?.onErrorFirst(errorMsg)
                    }
                }
                setOnComplete {
                    getView()?.onRefreshOrLoadMoreEnd()
                }
            }
        }
    }
}
