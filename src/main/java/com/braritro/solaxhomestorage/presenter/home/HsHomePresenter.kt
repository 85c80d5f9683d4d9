/*
 * Drives a home screen by sending requests and listening for live flow-chart data. start() sends
 * the user tips, site list and heartbeat config requests, each in a coroutine whose response goes
 * to a callback object that often receives this presenter. A shared websocket listener keeps only
 * pushes for the current site and stores the latest in a volatile field. A single-thread scheduler
 * hands that field to the view every 10 seconds while live data is enabled, and stopWsPush or
 * onPresentDestroy end it.
 */
package com.braritro.solaxhomestorage.presenter.home

import androidx.lifecycle.MutableLiveData
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.utils.GsonUtil
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.commonbusinesslib.settings.account.net.RepositoryUnionUserAccount
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.utils.parseData
import com.braritro.solaxhomestorage.enu.LiveEventToggle
import com.braritro.solaxhomestorage.net.HsMainRepository
import com.braritro.solaxhomestorage.net.RepositoryMainClientHs
import com.braritro.solaxhomestorage.net.req.BatteryHeatReq
import com.braritro.solaxhomestorage.net.req.DeviceBriefReq
import com.braritro.solaxhomestorage.net.req.IgnoreMeterReq
import com.braritro.solaxhomestorage.net.req.SiteListReq
import com.braritro.solaxhomestorage.net.req.UpdateGenReq
import com.braritro.solaxhomestorage.net.res.siteDetail.FlowChartData
import com.braritro.solaxhomestorage.net.res.siteDetail.SiteDetailResp
import com.braritro.solaxhomestorage.net.ws.HsWebSocket
import com.braritro.solaxhomestorage.net.ws.HsWebSocketMessageListener
import com.braritro.solaxhomestorage.presenter.home.interfaces.IHSHomePresenter
import com.braritro.solaxhomestorage.ui.fragment.interfaces.IHSHomeView
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class HsHomePresenter(view: IHSHomeView) : BasePresenter<IHSHomeView>(view), IHSHomePresenter {
    private val TAG = "HsHomePresenter"
    /**
     * Read once at construction: start and getCurrentSiteId use this cached value, while the
     * message listener and getSiteDetail query AppTypeManager again on each call.
     */
    private val appBusinessTye: Int? = AppTypeManager.getAppBusinessTye()
    internal var mRepositoryMainClient: RepositoryMainClientHs? = null
    private val userRepository: RepositoryUnionUserAccount by lazy {
        RepositoryUnionUserAccount()
    }

    init {
        mRepositoryMainClient = RepositoryMainClientHs()
    }

    val siteDetailEvent: MutableLiveData<SiteDetailResp> = HsMainRepository.siteDetailEvent

    var isFragmentCreate = true
    var isFragmentPause = false
    /**
     * One thread, so view refreshes never overlap. Once shut down it rejects new tasks, which is
     * why resumeWsPush builds a replacement.
     */
    private var scheduler: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    /**
     * Runs on the scheduler thread and passes whatever was last pushed, which is null before the
     * first message. A task that throws out of scheduleAtFixedRate gets no further runs, so the
     * catch keeps the periodic refresh alive.
     */
    private val task: Runnable = Runnable {
        try {
            getView()?.refreshFlowChart(flowChartData)
        } catch (e: Exception) {
            LogUtils.d(TAG, "refreshFlowChart Exception")
        }
    }
    private var listener: HsWebSocketMessageListener? = null
    /**
     * Set once the task is scheduled, so repeated resumeWsPush calls do not stack a second
     * periodic task on the same scheduler; stopWsPush clears it.
     */
    private var isSchedule = false

    internal var requestTimeStamp: Long = 0

    /**
     * Written by the websocket listener and read by the scheduler thread, hence volatile.
     */
    @Volatile
    internal var flowChartData: FlowChartData? = null

    private fun initWs() {
        LogUtils.d(TAG, "initWs")
        val hsWebSocket: HsWebSocket = HsWebSocket
        // Returns early only if connected and a listener is held; after stopWs clears the
        // listener, a later call reconnects and registers a fresh one.
        if (hsWebSocket.isConnect() && listener != null) return
        hsWebSocket.connect()
        val messageListener = object : HsWebSocketMessageListener {
            override fun onMessageReceived(message: String) {
                LogUtils.d(TAG, "onMessageReceived message:$message")
                // The envelope's result is turned back into a string and parsed a second time as
                // FlowChartData.
                val apiResponse = GsonUtil.fromJson2Object(message, ApiResponse::class.java)
                val data = apiResponse.result.toString()
                val flowChartData = GsonUtil.fromJson2Object(data, FlowChartData::class.java)
                // Business type 2 keeps the site id in siteIdEvent, others in the current site
                if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_INSTALLER_APP) {
                    if (flowChartData.siteId != HsMainRepository.siteIdEvent.value) return
                } else {
                    if (flowChartData.siteId != HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId) return
                }
                // Only stored here; the view sees it at the next scheduler tick, up to 10 seconds
                // later.
                this@HsHomePresenter.flowChartData = flowChartData
            }
        }
        listener = messageListener
        hsWebSocket.registerMessageListener("PUSH_DATA", messageListener)
    }

    private fun stopWs() {
        HsWebSocket.unregisterMessageListener("PUSH_DATA", listener)
        listener = null
        HsWebSocket.disconnect()
        scheduler.shutdown()
    }

    override fun getSiteDetail(currentSiteId: String?) {
        // The third argument is true only for the household business type.
        launch { SiteDetailCoroutine(currentSiteId, this@HsHomePresenter, AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_HOUSEHOLD_APP).execute() }
    }

    override fun onPresentDestroy() {
        LogUtils.d(TAG, "onPresentDestroy")
        stopWs()
        scheduler?.shutdown()
    }
    fun start() {
        isFragmentCreate = true
        getView()?.showLoading()
        getUserTips()
        // The installer type skips the site list because its site id comes from siteIdEvent
        // instead.
        if (appBusinessTye != MasterBusinessType.TYPE_INSTALLER_APP) {
            getSiteList()
        }
        getHeartbeatConfig()
    }

    fun startWs() {
        initWs()
        resumeWsPush(getCurrentSiteId())
    }

    fun getCurrentSiteId(): String? {
        val siteId = if (appBusinessTye == MasterBusinessType.TYPE_INSTALLER_APP) {
            HsMainRepository.siteIdEvent.value
        } else {
            HsMainRepository.currentSiteEvent.value?.siteInfo?.siteId
        }
        return siteId
    }
    override fun resumeWsPush(siteId: String?) {
        // A null site id sends no start request and schedules nothing.
        if (siteId == null) return
        // The start request goes out even when live data is off; only the periodic view refresh
        // depends on liveDataFlag.
        HsWebSocket.requestStartFlowData(siteId)
        val isEnablePush =
            HsMainRepository.currentSiteEvent.value?.siteDetailResp?.liveDataFlag == LiveEventToggle.LIVE_DATA_OPEN
        if (!isEnablePush) return
        // A freshly created scheduler starts at once, a running one waits one period
        var initialDelay = 0L
        // The scheduler built at construction is not shut down, so the first call waits 10
        // seconds. A call after stopWsPush finds it shut down, creates a new one and refreshes at
        // 0 seconds.
        if (scheduler.isShutdown) {
            scheduler = Executors.newScheduledThreadPool(1)
        } else {
            initialDelay = 10L
        }
        if (!isSchedule) {
            scheduler.scheduleAtFixedRate(task, initialDelay, 10, TimeUnit.SECONDS)
            isSchedule = true
        }
    }

    override fun stopWsPush(siteId: String?) {
        if (siteId == null) return
        LogUtils.d(TAG, "stopWsPush")
        HsWebSocket.requestStopFlowData(siteId)
        // Shutdown stops the periodic task, and clearing isSchedule lets the next resumeWsPush
        // schedule it again.
        scheduler?.shutdown()
        isSchedule = false
    }

    override fun getUserInfo() {
        launch {
            val userInfoResp = userRepository.getUserInfo()
            // The toast context comes from the view and is null if the view is gone.
            userInfoResp.parseData(getView()?.getToastContext(), UserInfoCallbackConfig)
        }

    }

    override fun getHeartbeatConfig() {
        launch {
            // With no client the elvis return ends the coroutine, so no callback runs.
            val heartbeatConfigResp =
                mRepositoryMainClient?.heartbeatConfig()
                    ?: return@launch
            heartbeatConfigResp.parseData(listenerBuilder = HeartbeatConfigRequestCallback)

        }
    }

    override fun getSiteList() {
        launch {
            val siteListReq = SiteListReq()
            val siteListResp = mRepositoryMainClient?.siteList(siteListReq) ?: return@launch
            siteListResp.parseData(getView()?.getToastContext(), SiteListCallbackConfig(this@HsHomePresenter))
        }
    }

    override fun getEvChargeDeviceBrief() {
        launch {
            val siteId = getCurrentSiteId() ?: return@launch
            // Loading is shown only after a site id is found; a missing id returns before
            // showLoading, so no loading state is left on.
            getView()?.showLoading()
            val deviceBriefReq = DeviceBriefReq(siteId, 3)
            val deviceBrief = mRepositoryMainClient?.getDeviceBrief(deviceBriefReq) ?: return@launch
            deviceBrief.parseData(getView()?.getToastContext(), EvChargeDeviceBriefRequestCallback(this@HsHomePresenter))
        }
    }

    override fun updateGenType(generator: Int) {
        launch {
            getView()?.showLoading()
            // Unlike getEvChargeDeviceBrief, a missing site id does not stop this request, and
            // loading is shown before the id is read.
            val siteId = getCurrentSiteId() ?: ""
            (mRepositoryMainClient?.updateGenType(UpdateGenReq(siteId, generator)) ?: return@launch).parseData(listenerBuilder = UpdateGenTypeCallbackConfig(this@HsHomePresenter))

        }
    }

    override fun getUserTips() {
        launch {
            val userTipsResp = mRepositoryMainClient?.getUserTips() ?: return@launch
            userTipsResp.parseData(listenerBuilder = UserTipsCallbackConfig)
        }
    }

    override fun batteryHeat(heatLevel: Int) {
        launch {
            getView()?.showLoading()
            // The same fallback site id goes to the request and to the callback, so both refer to
            // one site.
            val siteId = getCurrentSiteId()
            (mRepositoryMainClient?.batteryHeat(BatteryHeatReq(siteId ?: "", heatLevel)) ?: return@launch).parseData(listenerBuilder = BatteryHeatRequestCallback(this@HsHomePresenter, siteId ?: ""))
        }
    }

    override fun ignoreMeterTip() {
        launch {
            // The site id is converted with toLong, so a non-numeric id throws inside the
            // coroutine, while a missing id sends 0.
            getView()?.showLoading()
            (mRepositoryMainClient?.ignoreMeterTips(IgnoreMeterReq(((getCurrentSiteId())?.toLong() ?: 0L))) ?: return@launch).parseData(listenerBuilder = IgnoreMeterTipCallbackConfig(this@HsHomePresenter))
        }
    }

    /**
     * Not part of IHSHomePresenter, and unlike the other site requests it sends no site id.
     */
    fun getCurrentAlarm() {
        launch {
            (mRepositoryMainClient?.getCurrentAlarm() ?: return@launch).parseData(listenerBuilder = CurrentAlarmRequestCallback(this@HsHomePresenter))
        }
    }
}
