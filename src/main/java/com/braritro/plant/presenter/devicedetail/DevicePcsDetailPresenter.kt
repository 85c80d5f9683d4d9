/*
 * Fetches a device's details on a repeating timer and loads one-shot data-type, electricity-report
 * and statistics data, handing every result to the view. The polling loop, its job handle
 * `recyclerJob`, the interval `delayTime` and the `isExecting` flag are shared state.
 * `getDeviceDetails` starts the loop. `setExecuting` pauses or resumes its requests without ending
 * it, and `cancelLastJob` or `onPresentDestroy` stops it. The one-shot requests show loading first
 * and dismiss it in `onComplete`.
 */
package com.braritro.plant.presenter.devicedetail

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.util.DateUtils
import com.braritro.nethttplib.utils.parseData
import com.braritro.plant.net.CLRepositoryPlantClient
import com.braritro.plant.net.req.GetDataTypeReq
import com.braritro.plant.net.req.GetDeviceDetailsReq
import com.braritro.plant.net.req.GetElectricityReportReq
import com.braritro.plant.net.req.GetInverterStatisticsReq
import com.braritro.plant.presenter.interfaces.devicedetail.IDevicePcsDetailPresenter
import com.braritro.plant.ui.interfaces.devicedetail.IDevicePcsDetailView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class DevicePcsDetailPresenter(view: IDevicePcsDetailView) : BasePresenter<IDevicePcsDetailView>(view), IDevicePcsDetailPresenter {
    private var mCLRepositoryPlantClient: CLRepositoryPlantClient? = CLRepositoryPlantClient()
    private var recyclerJob: Job? = null
    /**
     * Polling interval in milliseconds, 60,000 (one minute) by default; the loop reads it afresh
     * on each pass.
     */
    var delayTime: Long = 1000 * 60

    /**
     * When false, the loop keeps ticking but sends no request.
     */
    var isExecting = true


    override fun cancelLastJob() {
        // When `recyclerJob` is null both checks are false, so nothing happens.
        if (recyclerJob?.isActive == true || recyclerJob?.isCancelled == false) {
            recyclerJob?.cancel()
        }
    }

    override fun getDataTypePlus(type: Int, sn: String, count: Int) {
        getView()?.showLoading()
        val req = GetDataTypeReq(type, sn, count)
        launch {
            mCLRepositoryPlantClient?.getDataTypePlus(req)?.parseData(toastContext = getView()?.getToastContext()) {
                onSuccess = { _, t, _ ->
                    t?.let {
                        getView()?.updateInverterDataType(it)
                    }
                }
                onComplete = {
                    getView()?.dismissLoading()
                }
            }
        }
    }


    override fun getDeviceDetails(isFirst: Boolean, type: Int, registerNo: String, sn: String, stationId: String) {
        val req = GetDeviceDetailsReq(type, registerNo, sn, stationId)
        // Only the latest loop is kept in `recyclerJob`, so `cancelLastJob` can reach only that
        // one.
        recyclerJob = launch {
            // The first request goes out at once, and each later request follows a `delayTime`
            // wait; this repeats until the job is cancelled.
            while (isActive) {
                if (isExecting) {//设备详情请求时，如果不在显示状态就不去更新
                    mCLRepositoryPlantClient?.getDeviceDetails(req)?.
                        parseData(toastContext = getView()?.getToastContext()) {
                            onSuccess = { _, data, _ ->
                                data?.let {
                                    getView()?.showDeviceDetails(data)
                                    // `isFirst` is captured for the loop's whole life, so every
                                    // successful pass with a dongle connected applies the 300,000
                                    // ms (five minute) interval and the range change again.
                                    if (isFirst && data.isConnectDongle) {
                                        changeDelayTime(1000 * 60 * 5)
                                        getView()?.timePickRangeChange(true)
                                    }
                                }
                            }
                            // Runs on failure too, so the shown refresh time moves on every
                            // attempt.
                            onComplete = {
                                getView()?.updateDateTime(DateUtils.getCurrentTimeWithSeconds())
                            }
                        }
                }
                // `delay` is cancellable, so a cancel during the wait ends the loop without
                // another request.
                delay(delayTime)
            }
        }
    }


    override fun getElectricityReport(sn: String, time: String, stationId: String, type: Int, count: Int, registerNo: String) {
        getView()?.showLoading()
        val req = GetElectricityReportReq(type, sn, time, count, registerNo)
        launch {
            mCLRepositoryPlantClient?.getElectricityReportStatistic(req)?.parseData(toastContext = getView()?.getToastContext()) {
                onSuccess = { _, t, _ ->
                    getView()?.showElectricityReportStatistic(t)
                }
                // Failure and error both pass null, so the view gets a result in every case.
                onFailed = { _, _, _ ->
                    getView()?.showElectricityReportStatistic(null)
                }
                onError = { _, _ ->
                    getView()?.showElectricityReportStatistic(null)
                }
                onComplete = {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    override fun getInverterStatistics(sn: String, time: String, stationId: String, types: Int, indicator: Int, registerNo: String) {
        getView()?.showLoading()
        // The single `types` value is wrapped in a one-element list for the request.
        val req = GetInverterStatisticsReq(listOf(types), sn, stationId, time, indicator, registerNo)

        launch {
            mCLRepositoryPlantClient?.getInverterStatistics(req)?.parseData(toastContext = getView()?.getToastContext()) {
                onSuccess = { _, t, _ ->
                    getView()?.showInverterAnalysisStatistic(t)
                }
                onFailed = { _, _, _ ->
                    getView()?.showInverterAnalysisStatistic(null)
                }
                onError = { _, _ ->
                    getView()?.showInverterAnalysisStatistic(null)
                }
                onComplete = {
                    getView()?.dismissLoading()
                }
            }
        }
    }


    /**
     * Stops polling first. With the client set to null, later request methods reach no network
     * through the safe calls, though loading is still shown.
     */
    override fun onPresentDestroy() {
        cancelLastJob()
        mCLRepositoryPlantClient = null
        isExecting = false
    }

    /**
     * Takes effect at the loop's next `delay`, not during a wait already under way.
     */
    fun changeDelayTime(delayTime: Long) {
        this.delayTime = delayTime;
    }

    override fun setExecuting(isExecting: Boolean) {
        this.isExecting = isExecting;
    }
}
