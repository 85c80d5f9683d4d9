/*
 * Fetches data for a plant power-control screen and hands the results to an
 * IPlantPowerControlView. Each public method builds a request object, starts a coroutine with
 * launch, calls the matching CLRepositoryPlantClient method and passes the response to parseData,
 * whose callbacks update the view. The client is the only shared state, so calls are independent
 * and their coroutines may overlap. getRemotesetSnList, getDeviceDetails and getMenuByStation show
 * loading before the request and dismiss it in their completion callback, while the other two only
 * update the view on success.
 */
package com.braritro.plant.presenter

import androidx.constraintlayout.widget.ConstraintLayout

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.nethttplib.utils.parseData
import com.braritro.plant.net.CLRepositoryPlantClient
import com.braritro.plant.net.req.GetDeviceDetailsReq
import com.braritro.plant.net.req.GetDeviceRunModeReq
import com.braritro.plant.net.req.GetRemotesetSnListReq
import com.braritro.plant.net.req.MenuByStationReq
import com.braritro.plant.net.req.RunningStatusOverviewReq
import com.braritro.plant.presenter.interfaces.IPlantPowerControlPresenter
import com.braritro.plant.ui.interfaces.IPlantPowerControlView

class PlantPowerControlPresenter (view: IPlantPowerControlView) : BasePresenter<IPlantPowerControlView>(view),
    IPlantPowerControlPresenter {
    /**
     * The client is nullable; when it is null, every launch block returns before any request is
     * sent or the view is called.
     */
    private var mCLRepositoryPlantClient: CLRepositoryPlantClient? = CLRepositoryPlantClient()
    /**
     * Only stationId goes into the request, and registerNo and code are ignored; the view learns
     * only whether at least one serial number came back.
     */
    override fun getRemotesetSnList(stationId: String, registerNo: String, code: Int) {
        getView()?.showLoading()
        launch {
            val req = GetRemotesetSnListReq(stationId)
            val response =
                mCLRepositoryPlantClient?.getRemotesetSnList(req) ?: return@launch
            response.parseData(getView()?.getToastContext()) {
                setOnSuccess { _, data, _ ->
                    val total = if (null != data?.snList && data.snList!!.isNotEmpty()) {
                        data.snList?.size ?: 0
                    } else {
                        0
                    }
                    if (total > 0)
                        getView()?.showTotal(true)
                    else
                        getView()?.showTotal(false)
                }

                setOnComplete {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    /**
     * The ConstraintLayout plays no part in the request; it is handed back unchanged to
     * showDeviceDetails as the container to fill.
     */
    override fun getDeviceDetails(
        view: ConstraintLayout,
        stationId: String,
        registerNo: String,
        deviceType: Int,
        sn: String
    ) {
        // The qualified getView reaches the presenter from inside parseData's builder lambdas.
        this@PlantPowerControlPresenter.getView()?.showLoading()
        launch {
            val req = GetDeviceDetailsReq(
                deviceType = deviceType,
                registerNo = registerNo,
                sn = sn,
                stationId = stationId
            )
            val response =
                mCLRepositoryPlantClient?.getDeviceDetails(req) ?: return@launch
            response.parseData(this@PlantPowerControlPresenter.getView()?.getToastContext()) {
                setOnSuccess { _, data, _ ->
                    data?.let {
                        this@PlantPowerControlPresenter.getView()?.showDeviceDetails(view, it)
                    }
                }

                setOnComplete {
                    this@PlantPowerControlPresenter.getView()?.dismissLoading()
                }
            }
        }
    }

    /**
     * No loading indicator is shown here, and a null valueName is passed to the view as it is.
     */
    override fun getDeviceRunMode(sn: String, registerNo: String) {
        val req = GetDeviceRunModeReq(
            sn = sn,
            registerNo = registerNo
        )
        launch {
            val response =
                mCLRepositoryPlantClient?.getDeviceRunMode(req) ?: return@launch
            response.parseData(getView()?.getToastContext()) {
                setOnSuccess { _, data, _ ->
                    getView()?.showAelioUseModeString(data?.valueName)
                }
            }
        }
    }

    /**
     * This method sends a RunningStatusOverviewReq, and the whole data object, which may be null,
     * goes to showAelioUseMode.
     */
    override fun getAelioUseMode(stationId: String, registerNo: String) {
        val req = RunningStatusOverviewReq(
            stationId = stationId,
            registerNo = registerNo
        )
        launch {
            val response =
                mCLRepositoryPlantClient?.getAelioUseMode(req) ?: return@launch
            response.parseData(getView()?.getToastContext()) {
                setOnSuccess { _, data, _ ->
                    getView()?.showAelioUseMode(data)
                }
            }
        }
    }

    override fun getMenuByStation(stationId: String) {
        getView()?.showLoading()
        val req = MenuByStationReq(stationId = stationId)
        launch {
            val response =
                mCLRepositoryPlantClient?.getMenuByStation(req) ?: return@launch
            response.parseData(getView()?.getToastContext()) {
                // Failure and error both call showMenu with false and a null menu plus the text
                // reason, while success passes the data with a null message.
                setOnFailed { _, message, _ ->
                    getView()?.showMenu(false, null, message)
                }
                setOnError { _, error ->
                    getView()?.showMenu(false, null, error)
                }
                setOnSuccess { _, data, _ ->
                    getView()?.showMenu(true, data, null)
                }
                // Loading is dismissed first, and then onGetEmsDeviceListComplete is signalled.
                setOnComplete {
                    getView()?.dismissLoading()
                    getView()?.onGetEmsDeviceListComplete()
                }
            }
        }
    }

    /**
     * No cleanup is done here, so the client reference is kept.
     */
    override fun onPresentDestroy() {
    }
}
