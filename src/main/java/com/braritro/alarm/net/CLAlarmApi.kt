/*
 * Binds the four alarm calls of CLBaseAlarmApi to POST routes under /ess/app/v1. Retrofit builds
 * the implementation from these annotations and sends each request object as the HTTP body.
 * CLRepositoryAlarmClient obtains this interface whenever the app business type is not 2.
 */
package com.braritro.alarm.net

import com.braritro.alarm.net.req.CLSubListReq
import com.braritro.alarm.net.req.ListAlarmInfoReq
import com.braritro.alarm.net.req.RemoveAlarmReq
import com.braritro.alarm.net.res.ListAlarmInfoRes
import com.braritro.common.data.net.req.GetDeviceTypeI18nNameListByStationReq
import com.braritro.common.data.net.res.GetDeviceTypeI18nNameListByStationRes
import com.braritro.commonbusinesslib.alarm.net.res.CLSubListRes
import com.braritro.nethttplib.base.net.entity.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CLAlarmApi : CLBaseAlarmApi {

    /**
     * Overriding keeps every call typed by CLBaseAlarmApi, so callers never see which route set
     * was chosen, and each returns a nullable ApiResponse.
     */
    @POST("/ess/app/v1/alarmCenter/alarm/listAlarmInfo")
    override suspend fun listAlarmInfo(@Body req: ListAlarmInfoReq): ApiResponse<ListAlarmInfoRes>?

    @POST("/ess/app/v1/device/deviceStation/getDeviceTypeI18nNameListByStation")
    override suspend fun getDeviceTypeI18nNameListByStation(@Body req: GetDeviceTypeI18nNameListByStationReq): ApiResponse<GetDeviceTypeI18nNameListByStationRes>?

    @POST("/ess/app/v1/userCenter/user/sub/selfSubPage")
    override suspend fun subList(@Body req: CLSubListReq): ApiResponse<CLSubListRes>?

    @POST("/ess/app/v1/alarmCenter/alarm/removeAlarm")
    override suspend fun removeAlarm(@Body req: RemoveAlarmReq): ApiResponse<Any>?
}
