/*
 * Presenter that asks the repository client for a cell-info list and hands its records to the
 * view, bracketed by showLoading and dismissLoading. The request is built from the three
 * arguments, and the call runs inside launch.
 */
package com.braritro.plant.presenter

import com.braritro.nethttplib.utils.parseData
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.plant.net.CLRepositoryPlantClient
import com.braritro.plant.net.req.GetListCellInfoReq
import com.braritro.plant.presenter.interfaces.ICellDetailsPresenter
import com.braritro.plant.ui.interfaces.ICellDetailsView

class CellDetailsPresenter(view: ICellDetailsView) :
    BasePresenter<ICellDetailsView>(view), ICellDetailsPresenter {

    private var mCLRepositoryPlantClient: CLRepositoryPlantClient? = CLRepositoryPlantClient()

    override fun getListCellInfo(sn: String, stationId: String, registerNo: String) {
        getView()?.showLoading()
        // Arguments are positional, so their order must match GetListCellInfoReq's constructor:
        // sn, stationId, registerNo.
        val req = GetListCellInfoReq(
            sn,
            stationId,
            registerNo
        )

        launch {
            mCLRepositoryPlantClient?.getEmsListCellInfo(req)?.parseData(toastContext = getView()?.getToastContext()) {
                // A null result or null records means showListCellInfo is not called.
                onSuccess = { _, result, _ ->
                    result?.records?.let { getView()?.showListCellInfo(it) }
                }
                // Hides the loader shown at the start of this method.
                onComplete = { getView()?.dismissLoading() }
            }
        }
    }

    override fun onPresentDestroy() {
    }

}
