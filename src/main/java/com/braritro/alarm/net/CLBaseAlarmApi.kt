/*
 * Declares the shared alarm contract that both route-specific interfaces extend, letting
 * CLRepositoryAlarmClient hold one typed reference whichever interface Retrofit instantiates.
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

interface CLBaseAlarmApi {

    suspend fun listAlarmInfo(@Body req: ListAlarmInfoReq): ApiResponse<ListAlarmInfoRes>?

    suspend fun getDeviceTypeI18nNameListByStation(@Body req: GetDeviceTypeI18nNameListByStationReq): ApiResponse<GetDeviceTypeI18nNameListByStationRes>?

    suspend fun subList(@Body req: CLSubListReq): ApiResponse<CLSubListRes>?

    suspend fun removeAlarm(@Body req: RemoveAlarmReq): ApiResponse<Any>?

}
