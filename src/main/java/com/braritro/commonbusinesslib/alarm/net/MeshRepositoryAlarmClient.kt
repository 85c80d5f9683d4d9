/*
 * Repository that exposes the four MeshAlarmApi calls to callers as suspend functions. Each method
 * hands the matching service call to executeHttp, inherited from HsBaseRepository, and returns the
 * resulting ApiResponse. Request objects pass straight through to Retrofit without change.
 */
package com.braritro.commonbusinesslib.alarm.net

import com.braritro.commonbusinesslib.alarm.net.req.MeshQueryRuleReq
import com.braritro.commonbusinesslib.alarm.net.req.MeshSettingRuleReq
import com.braritro.commonbusinesslib.alarm.net.req.PowerStationListReq
import com.braritro.commonbusinesslib.alarm.net.res.GetCurrentAlarmRes
import com.braritro.commonbusinesslib.alarm.net.res.MeshQueryRuleRes
import com.braritro.commonbusinesslib.alarm.net.res.QuerySiteListRes
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.household.HsBaseRepository
import com.braritro.nethttplib.household.HsRetrofitClient

class MeshRepositoryAlarmClient: HsBaseRepository() {

    /**
     * The service proxy is built on the first call to any method and reused afterward. The default
     * lazy mode synchronizes that first creation, so concurrent callers share one instance.
     */
    private val mApiDeviceService by lazy {
        HsRetrofitClient.getService(MeshAlarmApi::class.java)
    }

    suspend fun getCurrentAlarm(): ApiResponse<GetCurrentAlarmRes> {
        return executeHttp { mApiDeviceService.getCurrentAlarm() }
    }

    suspend fun powerStationList(req: PowerStationListReq): ApiResponse<List<QuerySiteListRes>> {
        return executeHttp { mApiDeviceService.powerStationList(req) }
    }

    suspend fun queryRule(req: MeshQueryRuleReq): ApiResponse<MeshQueryRuleRes> {
        return executeHttp { mApiDeviceService.queryRule(req) }
    }

    suspend fun settingRule(req: MeshSettingRuleReq): ApiResponse<Any> {
        return executeHttp { mApiDeviceService.settingRule(req) }
    }
}
