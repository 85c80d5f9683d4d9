/*
 * Runs a global device search and a global station search and passes the results to the search
 * view. Each search wraps its input in a request, calls the shared plant client inside launch, and
 * routes the parsed result to view callbacks. After onPresentDestroy clears the client, both
 * searches do nothing.
 */
package com.braritro.plant.presenter

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.nethttplib.utils.parseData
import com.braritro.plant.net.CLRepositoryPlantClient
import com.braritro.plant.net.req.GlobalDeviceSearchReq
import com.braritro.plant.net.req.GlobalStationSearchReq
import com.braritro.plant.ui.interfaces.IPlantSearchView

class PlantSearchPresenter(view: IPlantSearchView) : BasePresenter<IPlantSearchView>(view) {
    /**
     * Nullable so that onPresentDestroy can release it, which is why every call reaches it through
     * a safe call.
     */
    private var mCLRepositoryPlantClient: CLRepositoryPlantClient? = CLRepositoryPlantClient()

    fun globalDeviceSearch(snOrRegisterNo: String) {
        val globalDeviceSearchReq = GlobalDeviceSearchReq(snOrRegisterNo)
        launch {
            // If the client is null, parseData never runs, so none of the callbacks below fire,
            // not even dismissLoading.
            mCLRepositoryPlantClient?.globalDeviceSearch(globalDeviceSearchReq)
                    ?.parseData {
                        setOnSuccess { _, res, _ ->
                            getView()?.getDeviceList(res)
                        }
                        // Failures and errors both reach onPageFail with only the message; the
                        // code, body and exception are dropped.
                        setOnFailed { code, msg, body ->
                            getView()?.onPageFail(msg)
                        }
                        setOnError { e, msg ->
                            getView()?.onPageFail(msg)
                        }
                        setOnComplete {
                            getView()?.onRefreshOrLoadMoreEnd()
                            getView()?.dismissLoading()
                        }
                    }
        }
    }

    fun globalStationSearch(stationName: String) {
        val globalStationSearchReq = GlobalStationSearchReq(stationName)
        launch {
            mCLRepositoryPlantClient?.globalStationSearch(globalStationSearchReq)
                    ?.parseData {
                        // Handled the same way as the device search, but the results go to
                        // getStationList.
                        setOnSuccess { _, res, _ ->
                            getView()?.getStationList(res)
                        }
                        setOnFailed { code, msg, body ->
                            getView()?.onPageFail(msg)
                        }
                        setOnError { e, msg ->
                            getView()?.onPageFail(msg)
                        }
                        setOnComplete {
                            getView()?.onRefreshOrLoadMoreEnd()
                            getView()?.dismissLoading()
                        }
                    }
        }
    }

    override fun onPresentDestroy() {
        mCLRepositoryPlantClient = null
    }
}
