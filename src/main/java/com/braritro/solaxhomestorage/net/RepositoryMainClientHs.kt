/*
 * Exposes the household app's main-screen network calls (site list and details, device brief and
 * online status, alarms, messages, user tips, heartbeat config, battery heating, generator type
 * and meter tips) as suspend functions. Each method forwards its arguments to the matching
 * ApiMainService call and wraps that call in executeHttp, inherited from HsBaseRepository, so
 * every result comes back as an ApiResponse. The methods keep no state between calls and need no
 * particular calling order.
 */
package com.braritro.solaxhomestorage.net

import com.braritro.common.data.net.req.GetMessageStatusCountReq
import com.braritro.common.data.net.res.MsgStatusResp
import com.braritro.common.manager.user.hs.bean.UserGuideBean
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.household.HsBaseRepository
import com.braritro.nethttplib.household.HsRetrofitClient
import com.braritro.solaxhomestorage.net.req.BatteryHeatReq
import com.braritro.solaxhomestorage.net.req.DeviceBriefReq
import com.braritro.solaxhomestorage.net.req.DeviceStatusReq
import com.braritro.solaxhomestorage.net.req.IgnoreMeterReq
import com.braritro.solaxhomestorage.net.req.SiteListReq
import com.braritro.solaxhomestorage.net.req.UpdateGenReq
import com.braritro.solaxhomestorage.net.res.BatteryHeatResp
import com.braritro.solaxhomestorage.net.res.DeviceBriefResp
import com.braritro.solaxhomestorage.net.res.DeviceStatusResp
import com.braritro.solaxhomestorage.net.res.GetHeartBeatConfigRes
import com.braritro.solaxhomestorage.net.res.SiteListResp
import com.braritro.solaxhomestorage.net.res.UpdateGenResp
import com.braritro.solaxhomestorage.net.res.siteDetail.SiteDetailResp

class RepositoryMainClientHs : HsBaseRepository() {
    /**
     * Built on first use rather than at construction. Kotlin's default lazy is synchronized, so
     * concurrent first calls still share one service instance.
     */
    private val mApiMainService by lazy {
        HsRetrofitClient.getService(ApiMainService::class.java)
    }

    suspend fun batteryHeat(req: BatteryHeatReq): ApiResponse<BatteryHeatResp> = executeHttp {
        mApiMainService.batteryHeat(req)
    }

    suspend fun getCurrentAlarm(): ApiResponse<String> = executeHttp {
        mApiMainService.getCurrentAlarm()
    }

    suspend fun getDeviceBrief(req: DeviceBriefReq): ApiResponse<List<DeviceBriefResp>> = executeHttp {
        mApiMainService.getDeviceBrief(req)
    }

    suspend fun getDongleOnlineStatus(req: DeviceStatusReq): ApiResponse<DeviceStatusResp> = executeHttp {
        mApiMainService.getDongleOnlineStatus(req)
    }

    /**
     * The request argument is fixed at 1 here, so callers cannot choose a different value through
     * this method.
     */
    suspend fun getMsgStatus(): ApiResponse<MsgStatusResp> = executeHttp {
        mApiMainService.getMsgStatus(GetMessageStatusCountReq(1))
    }

    suspend fun getUserTips(): ApiResponse<UserGuideBean> = executeHttp {
        mApiMainService.getUserTips()
    }

    suspend fun heartbeatConfig(): ApiResponse<GetHeartBeatConfigRes> = executeHttp {
        mApiMainService.heartbeatConfig()
    }

    /**
     * The response body is typed as Any, so callers get no typed payload and can only inspect the
     * ApiResponse wrapper.
     */
    suspend fun ignoreMeterTips(req:IgnoreMeterReq): ApiResponse<Any> = executeHttp {
        mApiMainService.ignoreMeterTips(req)
    }

    /**
     * siteId and updateIanaFlag are passed straight to the service. No checks on them happen in
     * this method.
     */
    suspend fun siteDetail(siteId: String, updateIanaFlag: Boolean): ApiResponse<SiteDetailResp> = executeHttp {
        mApiMainService.siteDetail(siteId, updateIanaFlag)
    }

    suspend fun siteList(req: SiteListReq): ApiResponse<SiteListResp> = executeHttp {
        mApiMainService.siteList(req)
    }
    suspend fun updateGenType(req: UpdateGenReq): ApiResponse<UpdateGenResp> = executeHttp {
        mApiMainService.updateGenType(req)
    }

}
