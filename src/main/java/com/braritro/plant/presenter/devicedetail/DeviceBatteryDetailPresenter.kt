/*
 * Polls one device's details in a coroutine loop and hands each result to the view. When the
 * device reports online, it also fetches the battery cluster data. The loop waits delayTime
 * milliseconds between rounds, 60 s by default, or 300 s if the first call sees a dongle
 * connection. While isExecting is false the loop skips its requests but keeps waiting.
 * onPresentDestroy stops the requests and cancels the stored polling job; cluster requests run as
 * separate launches outside that job.
 */
package com.braritro.plant.presenter.devicedetail

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.util.DateUtils
import com.braritro.nethttplib.utils.parseData
import com.braritro.plant.enu.DeviceStatus
import com.braritro.plant.net.CLRepositoryPlantClient
import com.braritro.plant.net.req.GetClusterDetailsReq
import com.braritro.plant.net.req.GetDeviceDetailsReq
import com.braritro.plant.presenter.interfaces.devicedetail.IPlantEmsBatteryPresenter
import com.braritro.plant.ui.interfaces.devicedetail.IPlantEmsBatteryView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class DeviceBatteryDetailPresenter(view: IPlantEmsBatteryView) : BasePresenter<IPlantEmsBatteryView>(view),
    IPlantEmsBatteryPresenter {

    /**
     * Only the latest loop started by getDeviceDetails is kept here, and cancelLastJob acts only
     * on it.
     */
    private var recyclerJob: Job? = null
    var isExecting = true
    /**
     * Read at every wait, so a value set through changeDelayTime takes effect from the next delay.
     */
    var delayTime = 60000.toLong()
    private var mCLRepositoryPlantClient: CLRepositoryPlantClient? = CLRepositoryPlantClient()
    override fun getDeviceDetails(isFirst: Boolean,type: Int, registerNo: String, sn: String,stationId:String) {
        val param = GetDeviceDetailsReq(type,registerNo,sn,stationId)
        recyclerJob = launch {
            // Runs until the job is cancelled; when paused, the request is skipped but delay still
            // runs, so requests resume within one interval of setExecuting(true).
            while (isActive){
                if (isExecting){
                    mCLRepositoryPlantClient?.apply {
                        this.getDeviceDetails(param)?.parseData(getView()?.getToastContext()){
                            setOnSuccess { _, data, _ ->
                                data?.let {
                                    getView()?.showDeviceDetails(it)
                                    if (it.status == DeviceStatus.onLine) {
                                        // Called on every online poll, so cluster data refreshes
                                        // at the polling interval, for example every 60000 ms.
                                        reqClusterDetails(sn,registerNo,stationId)
                                    }
                                    // Only a call with isFirst set can lengthen the interval, so
                                    // later polls never change it back.
                                    if (isFirst){
                                        if (it.isConnectDongle) {
                                            // poll less often when the device is connected through a dongle
                                            changeDelayTime(300000L)
                                            getView()?.timePickRangeChange(true)
                                        }
                                    }
                                }
                            }
                            setOnComplete {
                                getView()?.updateDateTime(DateUtils.getCurrentTimeWithSeconds())
                            }
                        }
                    }
                }
                delay(delayTime)
            }
        }
    }

    fun setExecuting(executing: Boolean) {
        isExecting = executing
    }

    override fun onPresentDestroy() {
        setExecuting(false)
        cancelLastJob()
    }

    fun cancelLastJob() {
        // A null job matches neither check, so nothing is cancelled.
        if (recyclerJob?.isActive == true || recyclerJob?.isCancelled == false) recyclerJob?.cancel()
    }

    fun changeDelayTime(delayTime: Long) {
        this.delayTime = delayTime
    }

    /**
     *获取EMS电池组数据
     */
    fun reqClusterDetails(sn:String,registerNo:String,stationId:String) {
        // The loading indicator is shown before the request starts and is dismissed in this
        // request's completion callback.
        getView()?.showLoading()
        val param = GetClusterDetailsReq(sn,stationId,registerNo)
        launch {
            mCLRepositoryPlantClient?.apply {
                getEmsBatteryClusterInfo(param)?.parseData(getView()?.getToastContext()){
                    setOnSuccess { _, data, _ -> data?.run { getView()?.showEmsBatteryInfo(data) } }
                    setOnComplete { getView()?.dismissLoading() }
                }
            }
        }
    }
}
