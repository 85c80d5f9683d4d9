/*
 * Keeps an EMS device detail screen refreshed by polling two requests on a repeating timer inside
 * one coroutine job. On each pass, when executing is enabled, the top display data and the device
 * details are fetched concurrently and passed to the view. Once both have finished, loading is
 * dismissed and a refresh time is shown. The pass then sleeps for delayTime, which a
 * dongle-connected device on first load raises to five minutes.
 */
package com.braritro.plant.presenter.devicedetail

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.util.DateUtils
import com.braritro.nethttplib.utils.parseData
import com.braritro.plant.net.CLRepositoryPlantClient
import com.braritro.plant.net.req.GetDeviceDetailsReq
import com.braritro.plant.net.req.GetEMSDetailsReq
import com.braritro.plant.presenter.interfaces.devicedetail.IDeviceEmsDetailPresenter
import com.braritro.plant.ui.interfaces.devicedetail.IDeviceEmsDetailView
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class DeviceEmsDetailPresenter(view: IDeviceEmsDetailView) : BasePresenter<IDeviceEmsDetailView>(view),
    IDeviceEmsDetailPresenter {
    /**
     * Checked at the start of each pass; while false the loop keeps sleeping but skips both
     * requests, so polling resumes without a new launch.
     */
    var isExecting = true
    var delayTime = 60000L //60s
    private var recyclerJob: Job? = null
    var mCLRepositoryPlantClient: CLRepositoryPlantClient? = CLRepositoryPlantClient()
    override fun cancelLastJob() {
        // Nothing to cancel when no job was started or it is already cancelled and finished.
        if (recyclerJob == null || (!recyclerJob!!.isActive && recyclerJob!!.isCancelled)) {
            return
        }
        recyclerJob!!.cancel()
    }


    override fun onPresentDestroy() {
        cancelLastJob()
        // With the client null, the ?. chains in a pass still running produce null and no view
        // update is made.
        mCLRepositoryPlantClient = null
        isExecting = false
    }

    override fun setExecuting(executing: Boolean){
        this.isExecting = executing
    }

    fun changeDelayTime(delayTime: Long) {
        this.delayTime = delayTime
    }

    override fun getDeviceEmsDetails(
        isFirst: Boolean,
        getEMSDetailReq: GetEMSDetailsReq,
        getDeviceDetailReq: GetDeviceDetailsReq
    ) {
        // Only the newest job is kept, so an earlier loop must be stopped with cancelLastJob
        // before calling this again.
        recyclerJob = launch {
            while (isActive) {
                if (isExecting) {
                    val defferedResults = listOf(
                        async {
                            mCLRepositoryPlantClient?.getTopDisplayData(getEMSDetailReq)?.parseData(getView()?.getToastContext()) {
                                setOnSuccess { _, data, _ ->
                                    if (data != null) {
                                        getView()?.showDataOverview(data)
                                    }
                                }
                            }
                        },
                        async {
                            mCLRepositoryPlantClient?.getDeviceDetails(getDeviceDetailReq)?.parseData(getView()?.getToastContext()) {
                                setOnSuccess { _, data, _ ->
                                    if (data != null) {
                                        getView()?.showDeviceDetails(data)
                                        // isFirst is fixed for this whole loop, so when true this
                                        // check runs on every pass.
                                        if (isFirst&&data.isConnectDongle) {
                                            changeDelayTime(5L*60L*1000L)
                                            getView()?.timePickRangeChange(true)
                                        }
                                    }
                                }
                            }
                        }
                    )
                    // Suspends until both requests finish; an exception in either is rethrown
                    // here.
                    val results = defferedResults.awaitAll()
                    //必须两个接口都回来了，才能触发，所以上面的list 必须是 2个
                    if (results.size == 2) {
                        getView()?.dismissLoading()
                        getView()?.updateDateTime(DateUtils.getCurrentTimeWithSeconds())
                    }
                }
                // Read on every pass, so a change made during the pass applies to the next wait.
                delay(delayTime)
            }
        }
    }
}
