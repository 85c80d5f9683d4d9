/*
 * Declares the Retrofit endpoints for the station list, the current alarm count, and reading or
 * writing a station's alarm rules. Each endpoint is a suspend POST: any request object is
 * serialized as the body by the configured converter, and the reply is parsed into an ApiResponse
 * carrying the typed payload.
 */
package com.braritro.commonbusinesslib.alarm.net

import com.braritro.commonbusinesslib.alarm.net.req.MeshQueryRuleReq
import com.braritro.commonbusinesslib.alarm.net.req.MeshSettingRuleReq
import com.braritro.commonbusinesslib.alarm.net.req.PowerStationListReq
import com.braritro.commonbusinesslib.alarm.net.res.GetCurrentAlarmRes
import com.braritro.commonbusinesslib.alarm.net.res.MeshQueryRuleRes
import com.braritro.commonbusinesslib.alarm.net.res.QuerySiteListRes
import com.braritro.nethttplib.base.net.entity.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root and drops any path
 * segment in the base URL.
 */
interface MeshAlarmApi {


    /**
     * 查询站点列表
     *
     * @param req [PowerStationListReq] 查询站点列表参数
     */
    @POST("/installerApp/v1/installerCenter/powerStation/list")
    suspend fun powerStationList(@Body req: PowerStationListReq): ApiResponse<List<QuerySiteListRes>>

    /**
     * 获取当前报警数量
     */
    @POST("/ess/app/v1/alarmCenter/alarm/currentAlarmCount")
    suspend fun getCurrentAlarm(): ApiResponse<GetCurrentAlarmRes>

    /**
     * Mesh 查询站点内报警规则
     */
    @POST("/mesh/app/v1/alarm/queryRule")
    suspend fun queryRule(@Body req: MeshQueryRuleReq): ApiResponse<MeshQueryRuleRes>

    /**
     * Mesh 配置站点内报警规则
     */
    @POST("/mesh/app/v1/alarm/settingRule")
    suspend fun settingRule(@Body req: MeshSettingRuleReq): ApiResponse<Any>

}
