/*
 * Searches device brands by model name for an IHsPairSearchView. pairDeviceSearch builds the
 * request inside a launch block, calls the pairing client, and parses the response into callbacks
 * that update the view.
 */
package com.braritro.solaxhomestorage.presenter.main

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.manager.pair.net.RepositoryPairDigitalEnergyClient
import com.braritro.common.manager.pair.net.req.PairDeviceBrandSearchReq
import com.braritro.nethttplib.utils.parseData
import com.braritro.solaxhomestorage.ui.activity.mine.plant.interfaces.IHsPairSearchView

class HsDevicePairSearchPresenter(view: IHsPairSearchView) :
    BasePresenter<IHsPairSearchView>(view) {


    /**
     * Created on first use, so a presenter that never searches never builds the client.
     */
    private val mClient by lazy {
        RepositoryPairDigitalEnergyClient()
    }

    fun pairDeviceSearch(modelName: String) {
        launch {
            val req = PairDeviceBrandSearchReq(modelName)
            val response = mClient.searchDeviceBrand(req)
            // A null response skips parsing, so no callback runs and the view's refresh or
            // load-more state is not ended.
            response?.parseData {
                setOnSuccess { _, data, _ ->
                    data?.run {
                        getView()?.getPairDeviceListSuccess(this)
                    }
                }
                setOnError { e, msg ->
                }
                setOnComplete {
                    getView()?.onRefreshOrLoadMoreEnd()
                }
            }
        }
    }
    /**
     * Called when destroying the associated page.
     * Release resources here
     */
    override fun onPresentDestroy() {

    }
}
