/*
 * Presenter for the device screens that turns each view request into a coroutine started with the
 * launch inherited from BasePresenter. Every request switches to backgroundContext and hands its
 * arguments to a helper that does the work. Some helpers are one-shot objects built with this
 * presenter and then invoked; others are functions of the same package called with the same
 * arguments. Requests that take a callback pass it through unchanged. The class keeps no state of
 * its own beyond the two dispatchers and the repository it was built with.
 */
package com.teltator.installer.device.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.AnalysisGraphReq
import com.teltator.installer.data.network.req.ChargingRecordListReq
import com.teltator.installer.data.network.req.DeviceMngListReq
import com.teltator.installer.data.network.req.GetDeviceDetailReq
import com.teltator.installer.data.network.resp.ChargingRecordListResp
import com.teltator.installer.data.network.resp.DeviceMngListResp
import com.teltator.installer.device.contract.DeviceContract
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.device.presenter.queryChargingRecordList as loadChargingRecordList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both dispatchers go straight to the BasePresenter constructor.
 */
class DevicePresenter(
    @Dispatcher(AppDispatchers.IO) val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) val mainDispatcher: CoroutineDispatcher,
    val braritroRepository: SLRepository,
) : BasePresenter<DeviceContract.View>(ioDispatcher, mainDispatcher),
    DeviceContract.Presenter {

    override fun getDeviceList(deviceMngListReq: DeviceMngListReq, callback: (t:DeviceMngListResp) -> Unit){
        // launch returns at once and no Job is handed back, so callers get nothing to wait on or
        // cancel for a single request.
        launch {
            withContext(backgroundContext) {
                // The explicit this@DevicePresenter is needed because plain this inside
                // withContext is the coroutine scope, not the presenter; the trailing () invokes
                // the object right after it is built.
                GetDeviceListCoroutine(this@DevicePresenter, deviceMngListReq, callback)()
            }
        }
    }

    override fun getDeviceListWithOutSite(category: Int, pageNo: Int, mixedSearch: String?) {
        launch {
            withContext(backgroundContext) {
                // The helper's arguments put pageNo before category, the reverse of this method's
                // own order.
                GetDeviceListWithOutSiteCoroutine(this@DevicePresenter, pageNo, category, mixedSearch)()
            }
        }
    }

    override fun getCommercialDeviceSearch(searchText: String) {
        launch {
            withContext(backgroundContext) {
                loadCommercialDeviceSearch(searchText)
            }
        }
    }

    override fun getDeviceDetail(getDeviceDetailReq: GetDeviceDetailReq, callback: (t:Any) -> Unit) {
        launch {
            withContext(backgroundContext) {
                loadDeviceDetail(getDeviceDetailReq,callback)
            }
        }
    }

    override fun getDeviceBatteryInfo(inverterSn: String, batterySn: String) {
        launch {
            withContext(backgroundContext) {
                loadDeviceBatteryInfo(inverterSn, batterySn)
            }
        }
    }

    override fun getDevicePowerStatistics(wifiSn: String, sn: String, moduleType: Int) {
        launch {
            withContext(backgroundContext) {
                GetDevicePowerStatisticsCoroutine(this@DevicePresenter, wifiSn, sn, moduleType)()
            }
        }
    }

    override fun getCurrentStatistics(
        moduleType: Int,
        type: Int,
        sn: String,
        time: String,
        siteId: String,
        userId: String,
        isHaveBattery: Boolean
    ) {
        launch {
            withContext(backgroundContext) {
                // Named arguments keep sn, time, siteId and userId matched despite the different
                // order here, since all four are Strings and positional swaps would still compile.
                loadCurrentStatistics(moduleType = moduleType, siteId = siteId, sn = sn, time = time, type = type, userId = userId, isHaveBattery = isHaveBattery)
            }
        }
    }

    override fun getBatteryHistoryGraph(
        inverterSn: String,
        time: String,
        batterySn: String?,
        queryType: String?,
        type: Int
    ) {
        launch {
            withContext(backgroundContext) {
                loadBatteryHistoryGraph(inverterSn, time, batterySn, queryType, type)
            }
        }
    }

    override fun getBatteryStatusGraph(
        inverterSn: String,
        time: String,
        batterySn: String?,
        queryType: List<String>?,
        type: Int
    ) {
        launch {
            withContext(backgroundContext) {
                // queryType is a list here, while the history graph request above takes a single
                // String.
                loadBatteryStatusGraph(inverterSn, time, batterySn, queryType, type)
            }
        }
    }

    override fun getPowerGraph(
        moduleType: Int,
        type: Int,
        sn: String,
        time: String,
        siteId: String,
        userId: String,
        isHaveBattery: Boolean
    ) {
        launch {
            withContext(backgroundContext) {
                // Same argument mapping as getCurrentStatistics, so a change to one signature
                // usually needs the same change here.
                loadPowerGraph(moduleType = moduleType, siteId = siteId, sn = sn, time = time, type = type, userId = userId, isHaveBattery = isHaveBattery)
            }
        }
    }

    override fun getStatAnalysis(analysisGraphReq: AnalysisGraphReq) {
        launch {
            withContext(backgroundContext) {
                loadStatAnalysis(analysisGraphReq)
            }
        }
    }

    override fun queryChargingRecordList(
        chargingRecordListReq: ChargingRecordListReq,
        callback: (t: ChargingRecordListResp) -> Unit
    ) {
        launch {
            withContext(backgroundContext) {
                // Through the alias this calls the package-level function, not this member.
                loadChargingRecordList(chargingRecordListReq, callback)
            }
        }
    }

    override fun reset(wifiSn:String,  callback: (t: Boolean) -> Unit) {
        launch {
            withContext(backgroundContext) {
                // Only wifiSn identifies the device to reset, and the outcome reaches the caller
                // solely through the Boolean callback.
                resetDevice(wifiSn, callback)
            }
        }
    }
}
