/*
 * Presenter that builds pack requests, runs them through the repository client inside launch, and
 * passes parsed results to the attached view. getListPackCell wraps its call with showLoading and
 * hides it in onComplete, while getPackInfos shows no loading indicator. Every view call goes
 * through getView()?, so each one is skipped whenever getView() returns null.
 */
package com.braritro.plant.presenter

import com.braritro.nethttplib.utils.parseData
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.plant.net.CLRepositoryPlantClient
import com.braritro.plant.net.req.GetPackInfosReq
import com.braritro.plant.net.req.ListPackCellReq
import com.braritro.plant.presenter.interfaces.IBatteryClusterPresenter
import com.braritro.plant.ui.interfaces.IBatteryClusterView

class BatteryClusterPresenter(view: IBatteryClusterView) :
    BasePresenter<IBatteryClusterView>(view), IBatteryClusterPresenter {

    /**
     * Each call reaches the client through ?., so if it is null the request and both callbacks are
     * skipped.
     */
    private var mCLRepositoryPlantClient: CLRepositoryPlantClient? = CLRepositoryPlantClient()

    fun getListPackCell(registerNo: String, packSn: String, packId: Int, sn: String) {
        val req = ListPackCellReq(
            registerNo = registerNo,
            packSn = packSn,
            packId = packId,
            sn = sn
        )
        // Shown before launching; the onComplete handler below is the only place in this method
        // that hides it.
        getView()?.showLoading()

        launch {
            // parseData receives the view's toast context and a handler block; only the second
            // callback argument, the parsed result, is used.
            mCLRepositoryPlantClient?.listPackCell(req)?.parseData(toastContext = getView()?.getToastContext()) {
                onSuccess = { _, result, _ ->
                    getView()?.showPackCellBlackDialog(packId.toString(), result)
                }
                onComplete = { getView()?.dismissLoading() }
            }
        }
    }

    /**
     * Unlike getListPackCell, this sets no loading indicator and no onComplete, so failures are
     * left to whatever parseData does with the toast context.
     */
    override fun getPackInfos(sn: String, registerNo: String) {
        val req = GetPackInfosReq(
            registerNo = registerNo,
            sn = sn,
        )

        launch {
            mCLRepositoryPlantClient?.getPackInfos(req)?.parseData(toastContext = getView()?.getToastContext()) {
                onSuccess = { _, result, _ ->
                    getView()?.showPackInfo(result)
                }
            }
        }
    }


    /**
     * Empty, so nothing is released when the presenter is destroyed.
     */
    override fun onPresentDestroy() {
    }

}
