/*
 * Loads a station's device list and its device-type tabs from the plant repository and passes the
 * results to the view. Each request shows loading, runs the repository call inside `launch`, and
 * parses the response with `parseData`, which routes it to success, failure or error callbacks.
 * Every view call goes through the nullable `getView()`, so callbacks do nothing once no view is
 * attached.
 */
package com.braritro.plant.presenter

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.data.net.res.GetDeviceTypeI18nNameListByStationRes
import com.braritro.nethttplib.utils.parseData
import com.braritro.plant.net.CLRepositoryPlantClient
import com.braritro.plant.net.res.StationDeviceListBean
import com.braritro.plant.presenter.interfaces.IPlantDetailDevicePresenter
import com.braritro.plant.ui.interfaces.IPlantDetailDeviceList

class PlantDetailDevicePresenter(view: IPlantDetailDeviceList) :
    BasePresenter<IPlantDetailDeviceList>(view), IPlantDetailDevicePresenter {

    override fun onPresentDestroy() {

    }
    /**
     * Built on the first request and then shared by both loaders.
     */
    private val repository by lazy {
        CLRepositoryPlantClient()
    }

    override fun getDeviceList(stationId: String, deviceType: Int) {
        getView()?.showLoading()
        launch {
            repository.getDeviceList(stationId, deviceType).parseData<StationDeviceListBean> {
                setOnSuccess { _, bean, _ ->
                    getView()?.showDeviceList(bean)
                }
                setOnFailed { _, msg, _ ->
                    getView()?.onPageFail(msg)
                }
                setOnError { _, msg ->
                    getView()?.onPageFail(msg)
                }
                // The refresh state ends here once, rather than in each outcome callback.
                setOnComplete {
                    getView()?.onRefreshOrLoadMoreEnd()
                }
            }
        }
    }

    override fun getDeviceTab(stationId: String) {
        getView()?.showLoading()
        launch {
            repository.getDeviceTypeI18nNameListByStation(stationId).parseData<GetDeviceTypeI18nNameListByStationRes> {
                setOnSuccess { _, bean, _ ->
                    // An absent list shows the empty view instead of tabs
                    val res = bean?.list ?: let {
                        getView()?.updateEmptyView(true)
                        getView()?.onRefreshOrLoadMoreEnd()
                        // The labeled return leaves only the success lambda, so `showTabList` is
                        // skipped when the list is null.
                        return@setOnSuccess
                    }
                    getView()?.showTabList(res)
                }
                // No completion callback is set for tabs, so failure and error each end the
                // refresh state themselves.
                setOnFailed { _, msg, _ ->
                    getView()?.onPageFail(msg)
                    getView()?.onRefreshOrLoadMoreEnd()
                }
                setOnError { _, msg ->
                    getView()?.onPageFail(msg)
                    getView()?.onRefreshOrLoadMoreEnd()
                }
            }
        }
    }

}
