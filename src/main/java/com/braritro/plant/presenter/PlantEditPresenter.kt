/*
 * Loads one station's details or deletes a station by its id, passing the outcome to the view.
 * Both requests show loading before launching and dismiss it in onComplete. A failed or erroring
 * fetch sends null to refreshDetail. Destroy drops the client, after which the safe calls send no
 * request.
 */
package com.braritro.plant.presenter

import android.text.TextUtils
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.commonbusinesslib.plant.net.req.MeshStationGetReq
import com.braritro.nethttplib.utils.parseData
import com.braritro.plant.net.CLRepositoryPlantClient
import com.braritro.plant.net.req.PowerStationDeleteReq
import com.braritro.plant.ui.interfaces.IPlantEditView

class PlantEditPresenter(view: IPlantEditView) : BasePresenter<IPlantEditView>(view) {
    private var mCLRepositoryPlantClient: CLRepositoryPlantClient? = CLRepositoryPlantClient()
    fun getStationInfo(idStr: String?) {
        // A null or empty id returns before loading is shown.
        if (TextUtils.isEmpty(idStr)) return
        getView()?.showLoading()
        val req = MeshStationGetReq(idStr ?: "", 1)
        launch {
            mCLRepositoryPlantClient?.getStationInfo(req)?.parseData(getView()?.getToastContext()) {
                onSuccess = { _, addReq, _ ->
                    getView()?.refreshDetail(addReq)
                }
                onFailed = { _, _, _ ->
                    getView()?.refreshDetail(null)
                }
                onError = { _, _ ->
                    getView()?.refreshDetail(null)
                }
                onComplete = {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    fun powerStationDelete(idStr: String?) {
        if (TextUtils.isEmpty(idStr)) return
        // The !! holds because the isEmpty check above rules out null.
        val req = PowerStationDeleteReq(idStr!!)
        getView()?.showLoading()
        launch {
            mCLRepositoryPlantClient?.powerStationDelete(req)?.parseData(getView()?.getToastContext()) {
                // Only success is handed on, through deleteSucceed; no failure or error callback
                // is set here.
                onSuccess = { _, _, _ ->
                    getView()?.deleteSucceed()
                }
                onComplete = {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    override fun onPresentDestroy() {
        mCLRepositoryPlantClient = null
    }

}
