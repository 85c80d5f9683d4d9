/*
 * Presenter that loads ammeter device data from the plant repository and hands each result to the
 * view. The data type, meter detail and PCAB detail requests run once: each shows loading first
 * and dismisses it in the complete callback. getDeviceDetails instead starts a polling coroutine,
 * kept in recyclerJob, that fetches every delayTime milliseconds. isExecting pauses that polling
 * without cancelling it. onPresentDestroy cancels the poll and drops the repository, so later
 * calls send no requests.
 */
package com.braritro.plant.presenter.devicedetail

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.util.DateUtils
import com.braritro.nethttplib.utils.parseData
import com.braritro.plant.net.CLRepositoryPlantClient
import com.braritro.plant.net.req.GetDataTypeReq
import com.braritro.plant.net.req.GetDeviceDetailsReq
import com.braritro.plant.net.req.GetMeterDetailReq
import com.braritro.plant.net.req.ListPcabStatisticsReq
import com.braritro.plant.presenter.interfaces.devicedetail.IDeviceAmmeterDetailPresenter
import com.braritro.plant.ui.interfaces.devicedetail.IDeviceAmmeterDetailView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class DeviceAmmeterDetailPresenter(view: IDeviceAmmeterDetailView) :
    BasePresenter<IDeviceAmmeterDetailView>(view), IDeviceAmmeterDetailPresenter {
    private var repository: CLRepositoryPlantClient? = CLRepositoryPlantClient()


    /**
     * Holds the single polling coroutine; getDeviceDetails cancels it before starting a new one,
     * so two loops never run at once.
     */
    private var recyclerJob: Job? = null
    /**
     * Starts at 60 000 ms (one minute); a dongle-connected device on first load switches it to 300
     * 000 ms (five minutes).
     */
    var delayTime: Long = 1000 * 60
    /**
     * When false, the polling loop keeps sleeping but skips the request, so polling can resume
     * without restarting the job.
     */
    var isExecting: Boolean = true

    override fun cancelLastJob() {
        // True for any job not yet cancelled, including a completed one; cancelling a finished job
        // has no effect.
        if (recyclerJob?.isActive == true || recyclerJob?.isCancelled == false) {
            recyclerJob?.cancel()
        }
    }

    override fun getDataType(type: Int, sn: String, index: Int) {
        getView()?.showLoading()
        val req = GetDataTypeReq(type, sn, index)
        launch {

            val response = repository?.getDataTypePlus(req)
            response?.apply {
                parseData(getView()?.getToastContext()) {
                    setOnSuccess { _, data, _ ->
                        data?.apply {
                            getView()?.updateInverterDataType(this)
                        }
                    }

                    setOnComplete {
                        getView()?.dismissLoading()
                    }
                }
            }
        }

    }

    override fun getDeviceDetails(
        isFirst: Boolean,
        type: Int,
        registerNo: String,
        sn: String,
        stationId: String
    ) {
        val req = GetDeviceDetailsReq(type, registerNo, sn, stationId)
        // Cancels the earlier loop so a stale request does not keep polling beside the new one.
        cancelLastJob()
        recyclerJob = launch {
            // The request runs at once and the delay comes after it, so the first fetch is not
            // delayed.
            while (isActive) {
                if (isExecting) {

                    repository?.getDeviceDetails(req)?.apply {
                        parseData(getView()?.getToastContext()) {
                            setOnSuccess { _, data, _ ->
                                data?.apply {
                                    getView()?.showDeviceDetails(data)
                                    // Only the first call checks the dongle, so later refreshes do
                                    // not reset the interval or the time picker.
                                    if (isFirst) {
                                        if (data.isConnectDongle) {
                                            //轮询时间改为5分钟
                                            changeDelayTime(1000 * 60 * 5)
                                            getView()?.timePickRangeChange(true)
                                        }
                                    }
                                }

                            }
                            setOnComplete {
                                // Stamps the refresh time in the complete callback, after the
                                // success handling above.
                                getView()?.updateDateTime(DateUtils.getCurrentTimeWithSeconds())
                            }
                        }
                    }
                }
                // delayTime is read on every pass, so a change applies from the next wait; the
                // wait already running is not shortened.
                delay(delayTime)
            }
        }

    }

    override fun getMeterDetail(
        sn: String,
        time: String,
        stationId: String,
        index: Int,
        registerNo: String
    ) {
        getView()?.showLoading()
        // The single register index is wrapped in a list to fit the request shape.
        val req = GetMeterDetailReq(listOf(index), sn, stationId, time, registerNo)
        launch {

            repository?.getMeterDetail(req)?.apply {
                parseData(getView()?.getToastContext()) {
                    setOnSuccess { _, data, _ ->
                        getView()?.showMeterDetail(data)
                    }
                    // Failure and error both pass null, so the view gets an empty result instead
                    // of keeping old data.
                    setOnFailed { _, _, _ ->
                        getView()?.showMeterDetail(null)
                    }
                    setOnError { _, _ ->
                        getView()?.showMeterDetail(null)
                    }
                    setOnComplete {
                        getView()?.dismissLoading()
                    }
                }
            }
        }

    }

    override fun getPcabDetail(
        sn: String,
        time: String,
        stationId: String,
        index: Int,
        registerNo: String
    ) {
        getView()?.showLoading()
        // time is passed as both range bounds, so the statistics cover that one period; results
        // reuse showMeterDetail.
        val req = ListPcabStatisticsReq(listOf(index), sn, stationId, time, time, registerNo)
        launch {

            repository?.getPcabDetail(req)?.apply {
                parseData(getView()?.getToastContext()) {
                    setOnSuccess { _, data, _ ->
                        getView()?.showMeterDetail(data)
                    }
                    setOnFailed { _, _, _ ->
                        getView()?.showMeterDetail(null)
                    }
                    setOnError { _, _ ->
                        getView()?.showMeterDetail(null)
                    }
                    setOnComplete {
                        getView()?.dismissLoading()
                    }
                }
            }
        }
    }

    override fun onPresentDestroy() {
        cancelLastJob()
        // Nulling the repository makes every later request call a no-op through the safe calls.
        repository = null

        isExecting = false
    }

    /**
     * 修改发送递归请求间隔时间
     * @param delayTime 间隔时间 毫秒
     */
    fun changeDelayTime(delayTime: Long) {
        // A call made while the loop is waiting takes effect only after that wait ends.
        this.delayTime = delayTime
    }

    override fun setExecuting(isExecuting: Boolean) {
        this.isExecting = isExecuting
    }
}
