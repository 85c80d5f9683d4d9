/*
 * Fetches a paged list of power stations for the plant view: each call builds a request, runs it
 * inside launch through the repository client, and passes results, first-page errors and
 * completion on to the view.
 */
package com.braritro.plant.presenter

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.commonbusinesslib.plant.net.req.EssStationReq
import com.braritro.nethttplib.utils.parseData
import com.braritro.plant.net.CLRepositoryPlantClient
import com.braritro.plant.ui.interfaces.IPlantView

class PlantHomePresenter(view: IPlantView) : BasePresenter<IPlantView>(view) {

    /**
     * Nullable so onPresentDestroy can drop it; a request started after that meets null and does
     * nothing.
     */
    private var mCLRepositoryPlantClient: CLRepositoryPlantClient? = CLRepositoryPlantClient()

    fun powerStationList(
        keyword: String? = null,
        pageNo: Int,
        pageSize: Int,
        sortField: String? = null,
        sortOrder: String? = null,
        status: Int? = null,
        type: Int? = null
    ){
        // The callbacks below also capture pageNo to decide whether failures reach the view.
        val req = EssStationReq(keyword, pageNo, pageSize, sortField, sortOrder, status, type)
        launch {
            mCLRepositoryPlantClient?.powerStationList(req)?.parseData {
                onSuccess = { _, res, _ ->
                    getView()?.refreshList(res)
                }
                // Only the first page reports failures to the view
                onFailed = { _, msg, _ ->
                    if (pageNo == 1) getView()?.onErrorFirst(msg)
                }
                onError = { _, msg ->
                    if (pageNo == 1) getView()?.onErrorFirst(msg)
                }
                onComplete = {
                    getView()?.onRefreshOrLoadMoreEnd()
                }
            }
        }
    }

    override fun onPresentDestroy() {
        // After this, later powerStationList calls skip the request through the safe calls.
        mCLRepositoryPlantClient = null
    }
}
