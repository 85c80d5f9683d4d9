/*
 * Fetches overview data from the repository client in coroutines started by the presenter's launch
 * and passes each result to the view. Both polling loops store their coroutine in the one
 * recyclerJob field, so starting either loop cancels whichever was running. The one-shot loaders
 * run independently of that job. isExecting and delayTime are read on every pass of a loop, so
 * changes take effect without restarting it. After onPresentDestroy the client is null and every
 * further request becomes a no-op.
 */
package com.braritro.plant.presenter

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.nethttplib.utils.parseData
import com.braritro.plant.net.CLRepositoryPlantClient
import com.braritro.plant.net.req.GetPowerStatisticsReq
import com.braritro.plant.net.req.GetStatisticsReq
import com.braritro.plant.net.req.GetWeatherReq
import com.braritro.plant.net.res.GetStationStatisticsRes
import com.braritro.plant.presenter.interfaces.IPlantDetailOverviewPresenter
import com.braritro.plant.ui.interfaces.IPlantDetailOverview
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The plant overview: energy flow, station statistics, revenue and weather. The overview and the
 * energy flow detail are polled, every 10 s while the plant sends live data (dispatchingTime 10),
 * else every 60 s; polling pauses while the screen is not executing.
 */
class PlantDetailOverviewPresenter(view: IPlantDetailOverview) : BasePresenter<IPlantDetailOverview>(view),
    IPlantDetailOverviewPresenter {
    /**
     * Read on each loop pass; while false, a loop keeps waiting but sends no request.
     */
    var isExecting = true
    /**
     * Read at each wait, so a change applies from the next wait; a wait already begun runs its
     * full length.
     */
    var delayTime = 60000L //60s
    /**
     * The single running poll loop; a new loop replaces it only after cancelLastJob.
     */
    private var recyclerJob: Job? = null
    /**
     * Nullable so that calls made after destroy fall through the ?. chains and do nothing.
     */
    var mCLRepositoryPlantClient: CLRepositoryPlantClient? = CLRepositoryPlantClient()

    override fun onPresentDestroy() {
        cancelLastJob()
        mCLRepositoryPlantClient = null
        isExecting = false
    }

    override fun setExecuting(isExecuting: Boolean) {
        this.isExecting = isExecuting
    }

    override fun cancelLastJob() {
        recyclerJob?.cancel()
    }

    fun changeDelayTime(isLiveData: Boolean) {
        // For example, changeDelayTime(true) gives 10000 ms, so a running loop polls every 10 s
        // from its next wait.
        delayTime = if (isLiveData) 10000L else 60000L
    }

    override fun getEnergyFlowDataNew(req: GetPowerStatisticsReq) {
        launch {
            mCLRepositoryPlantClient?.getPowerStatistics(req)?.parseData(getView()?.getToastContext()) {
                setOnSuccess { _, data, _ -> getView()?.showEnergyFlowData(data) }
            }
        }
    }

    /**
     * Polls the energy flow detail of the energy flow screen.
     */
    override fun getEnergyFlowDetailRecycleData(req: GetPowerStatisticsReq) {
        // Cancelled first so that two loops never poll at the same time.
        cancelLastJob()
        recyclerJob = launch {
            while (isActive) {
                // Waits before the first request, so the first refresh comes one full delay after
                // the call (60 s by default).
                delay(delayTime)
                if (isExecting) {
                    mCLRepositoryPlantClient?.getPowerStatistics(req)?.parseData(getView()?.getToastContext()) {
                        setOnSuccess { _, data, _ ->
                            if (data != null) getView()?.showEnergyFlowDetail(req, data)
                        }
                    }
                    // Restarts the view's countdown after each poll attempt.
                    getView()?.reCoundownViewStart()
                }
            }
        }
    }

    /**
     * The overview: energy flow and station statistics together, then again after each delay.
     */
    override fun getStationOverViewDataNew(req: GetPowerStatisticsReq) {
        cancelLastJob()
        recyclerJob = launch {
            while (isActive) {
                // Unlike the detail loop, this one requests first, so the overview loads at once
                // and only then waits.
                if (isExecting) {
                    // Both requests run concurrently; awaitAll waits for both, so refresh end and
                    // countdown restart fire once per round.
                    listOf(
                        async {
                            mCLRepositoryPlantClient?.getPowerStatistics(req)?.parseData(getView()?.getToastContext()) {
                                setOnSuccess { _, data, _ -> getView()?.showEnergyFlowData(data) }
                            }
                        },
                        async {
                            mCLRepositoryPlantClient?.getStationStatistics(req.stationId, req.registerNo, req.systemType)
                                ?.parseData<GetStationStatisticsRes> {
                                    setOnSuccess { _, data, _ -> getView()?.showRevenueAndPlantData(data) }
                                    // A failure or error passes null so that the view can clear
                                    // its statistics instead of keeping stale ones.
                                    setOnFailed { _, _, _ -> getView()?.showRevenueAndPlantData(null) }
                                    setOnError { _, _ -> getView()?.showRevenueAndPlantData(null) }
                                }
                        }
                    ).awaitAll()
                    getView()?.onRefreshOrLoadMoreEnd()
                    getView()?.reCoundownViewStart()
                }
                // The wait runs even while not executing; without it a paused loop would spin
                // without pause.
                delay(delayTime)
            }
        }
    }

    override fun getDetailEnergyFlowDataNew(req: GetPowerStatisticsReq) {
        // The loading indicator is dismissed in setOnComplete, whatever the result.
        getView()?.showLoading()
        launch {
            mCLRepositoryPlantClient?.getPowerStatistics(req)?.parseData(getView()?.getToastContext()) {
                setOnSuccess { _, data, _ ->
                    if (data != null) getView()?.showEnergyFlowDetail(req, data)
                }
                setOnComplete { getView()?.dismissLoading() }
            }
        }
    }

    /**
     * @param year the date range: 0 all time, 1 day, 2 month, 3 year
     */
    override fun getPowerStationIncome(stationID: String, year: Int) {
        launch {
            mCLRepositoryPlantClient?.getPowerStationIncomeInfo(GetStatisticsReq(stationID, year))
                ?.parseData(getView()?.getToastContext()) {
                    setOnSuccess { _, data, _ ->
                        if (data != null) getView()?.showRevenueStatistics(data)
                    }
                }
        }
    }

    /**
     * lat and lon are passed on as strings, unchanged, in the weather request.
     */
    fun getWeatherInfo(areaCode: String?, countryCode: String?, lat: String, lon: String) {
        launch {
            mCLRepositoryPlantClient?.getWeatherInfo(GetWeatherReq(areaCode, countryCode, lat, lon))
                ?.parseData<com.braritro.plant.net.res.GetWeatherRes> {
                    setOnSuccess { _, data, _ -> getView()?.refreshWeather(data) }
                }
        }
    }
}
